/*
 * One read-only type serves two roles: a single label entry, and the outer summary that holds
 * them.
 */
package com.gallavio.tandian_store.mvp.model.entity;

import java.util.List;

/**
 * 评价标签（id、名称、条数）；作外层时带好评率与标签列表。
 */
public class EvaluateTypeListEntity {

    private String id;
    private String label;
    private String num;
    private String praise;
    /**
     * A list of the same type, so one parse gives the summary with its labels nested inside it.
     */
    private List<EvaluateTypeListEntity> labelBeanList;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getNum() {
        return num;
    }

    public String getPraise() {
        return praise;
    }

    public List<EvaluateTypeListEntity> getLabelBeanList() {
        return labelBeanList;
    }

}
