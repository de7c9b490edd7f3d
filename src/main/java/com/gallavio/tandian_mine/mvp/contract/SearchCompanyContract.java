/*
 * Contract for company search. The Model queries by keyword with a page start and size, and the
 * View receives the matching CompanyListEntity list with an isRefresh flag.
 */
package com.gallavio.tandian_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CompanyListEntity;

public interface SearchCompanyContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivityF();

        void getSearchCompanySuccess(boolean isRefresh, List<CompanyListEntity> searchCompanyListData);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The arguments go keyword, then page start, then page size. All three are strings, so
         * swapped arguments still compile.
         */
        Observable<YPResult<CompanyListEntity, Object>> getSearchCompany(String keyword, String pageStart, String pageSize);
    }
}
