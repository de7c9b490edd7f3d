// Stand-in for the Aliyun short-video demo (com.aliyun.svideo.recorder.bean): the beauty renderer.
package com.aliyun.svideo.recorder.bean;

public enum RenderingMode {
    Race, FaceUnity
}
