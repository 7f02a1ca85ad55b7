package co.brivedex.multishoppingapp.features.fragments.news;

import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;

import f.b.l_2;

/**
 * getNews takes no paging or filter arguments.
 */
public interface NewsApi {
    l_2<NewsResponse> getNews();

}
