package co.brivedex.multishoppingapp.features.fragments.news;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;

import io.reactivex.Observable;

public class NewsRepository implements NewsApi {

    private static NewsRepository instance;
    private static ApiInterface apiService;

    private NewsRepository() {
    }

    /**
     * The first call fixes the instance and the static ApiInterface. Later calls return it and
     * ignore apiInterface.
     */
    public static NewsRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService = apiInterface;
            instance = new NewsRepository();
        }
        return instance;
    }

    @Override
    public Observable<NewsResponse> getNews() {
        return apiService.getNews();
    }
}
