/*
 * Holds one constant page address, AGREEMENT_REGIST, in an interface.
 */
package com.gallavio.tandian_mine.mvp.model.api;

public interface Api {

    String AGREEMENT_REGIST ="https://app.example/app/article/loadArticle/registration_agreement.html";

}
