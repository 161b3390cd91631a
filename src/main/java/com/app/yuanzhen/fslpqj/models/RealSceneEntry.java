/*
 * Gson model of the real-scene reply, nested two levels deep. The outer list holds titled groups,
 * and each group's own list holds sectors with min and max range strings and their texts. Gson
 * matches by field name. Both levels use the key list with different element types. A missing key
 * leaves its field null.
 */
package com.app.yuanzhen.fslpqj.models;

import java.util.List;

/**
 * Reply of Urlluopanreal: for each house, its eight sectors and their stars.
 */
public class RealSceneEntry {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private String title;
            /**
             * Same key as the outer list, but its elements are ListBean rather than ListBeanX.
             */
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * min and max are strings that callers parse, and StrUtil.nullToFloat reads a
                 * missing one as 0.
                 */
                private String min;
                private String max;
                private String bazhai;
                private String jixiong;
                private String zhishu;

                public String getMin() {
                    return min;
                }

                public String getMax() {
                    return max;
                }

                public String getBazhai() {
                    return bazhai;
                }

                public String getJixiong() {
                    return jixiong;
                }

                public String getZhishu() {
                    return zhishu;
                }
            }
        }
    }
}
