/*
 * Holds a product's goods name, main picture and a nested UserInfo object that carries only a mall
 * user name.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

public class ProductDetailEntity2 {
    private String goodsName;
    private String mainPicture;
    private UserInfo userInfo;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * UserInfo has a getter but no setter or constructor argument, so mallUserName stays null
     * unless filled reflectively, and getUserInfo itself returns null unless userInfo was set.
     */
    public static class UserInfo {
        private String mallUserName;

        public String getMallUserName() {
            return mallUserName;
        }
    }
}
