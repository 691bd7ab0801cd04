package com.oppo.th.staff.fragment.pc;

/**
 * News articles: the product info list fed from the news list, views counted as news.
 */
public class NewsInfoFragment extends PcProductInfoFragment {

    @Override
    protected void load() {
        presenter.getNewsInfo();
    }

    @Override
    protected String modeCode() {
        return "news_info";
    }
}
