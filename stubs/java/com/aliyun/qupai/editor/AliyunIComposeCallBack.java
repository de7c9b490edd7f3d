// Stand-in for the Aliyun short-video SDK (com.aliyun.qupai.editor): compose progress and outcome.
package com.aliyun.qupai.editor;

public interface AliyunIComposeCallBack {
    void onComposeError(int errorCode);

    void onComposeProgress(int progress);

    void onComposeCompleted();
}
