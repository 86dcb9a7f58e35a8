/*
 * Read-only payload with two lists. The categories are CategoryBean entries that each add an
 * image, and each banner carries only an image URL.
 */
package com.prirevex.wash.model;

import java.util.List;

public class IndexBean {
    private List<CatBean> cat;
    private List<BannerBean> banner;

    public List<CatBean> getCat() {
        return cat;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class CatBean extends CategoryBean {
        private String cat_img;

        public String getCat_img() {
            return cat_img;
        }
    }

    public static class BannerBean {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
