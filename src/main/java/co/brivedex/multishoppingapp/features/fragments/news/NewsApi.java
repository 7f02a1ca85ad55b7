/*
 * Supplies the news feed as an RxJava Observable of NewsResponse.
 */
package co.brivedex.multishoppingapp.features.fragments.news;

import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;

import io.reactivex.Observable;

public interface NewsApi {
    Observable<NewsResponse> getNews();

}
