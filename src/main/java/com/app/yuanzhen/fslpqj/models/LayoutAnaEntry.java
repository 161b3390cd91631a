/*
 * Gson model of the layout analysis reply. content holds a list of analysis entries plus slist, an
 * object that wraps the shop list. Gson matches fields to keys by name, so the nested class names
 * don't matter but the field names do. A missing key leaves its field null.
 */
package com.app.yuanzhen.fslpqj.models;

import java.util.List;

/**
 * Reply of Urlluopanbujudetail: the analyses of a scene in a direction, and the shops.
 */
public class LayoutAnaEntry {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<ListBean> list;
        /**
         * slist is an object wrapping a list, not a list itself, so its shops are reached through
         * getSlist().getShoplist().
         */
        private SlistBean slist;

        public List<ListBean> getList() {
            return list;
        }

        public SlistBean getSlist() {
            return slist;
        }

        public static class ListBean {
            private String title;
            private String yiji;
            private String jixiong_zhishu;
            /**
             * This is a field of each list entry and is separate from the outer content object.
             */
            private String content;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getYiji() {
                return yiji;
            }

            public String getJixiong_zhishu() {
                return jixiong_zhishu;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }
        }

        public static class SlistBean {
            private List<ShoplistBean> shoplist;

            public List<ShoplistBean> getShoplist() {
                return shoplist;
            }

            public static class ShoplistBean {
                private String list_img;

                public String getList_img() {
                    return list_img;
                }
            }
        }
    }
}
