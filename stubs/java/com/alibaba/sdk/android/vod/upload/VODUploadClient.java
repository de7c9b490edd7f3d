// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): the upload queue.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.List;

public interface VODUploadClient {
    void init(VODUploadCallback callback);

    void addFile(String filePath, VodInfo vodInfo);

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void start();

    void stop();

    void resumeWithAuth(String uploadAuth);

    List<UploadFileInfo> listFiles();
}
