/*
 * One option row whose only data is the name returned by getName.
 */
package com.gallavio.tandian_mine.mvp.model.entity;

/**
 * ListPopup 的一行
 */
public class SexEntity {

    private String name;

    public String getName() {
        return name;
    }
}
