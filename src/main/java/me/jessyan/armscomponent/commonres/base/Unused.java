package me.jessyan.armscomponent.commonres.base;

import javax.inject.Inject;

/**
 * 占位依赖: MyBaseActivity 注入它, 使每个页面的 Dagger 组件都生成成员注入.
 */
public class Unused {

    @Inject
    public Unused() {
    }
}
