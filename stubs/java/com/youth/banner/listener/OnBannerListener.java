// Stand-in for Banner 1.x OnBannerListener (com.youth.banner.listener): a tap on the banner, with the shown image's position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
