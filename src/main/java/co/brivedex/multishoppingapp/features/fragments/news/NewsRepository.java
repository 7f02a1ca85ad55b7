package co.brivedex.multishoppingapp.features.fragments.news;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;

import f.b.l_2;

public class NewsRepository implements NewsApi {

    private static NewsRepository instance;
    private static ApiInterface apiService;

    private NewsRepository() {
    }

    /**
     * The first call fixes the instance and the static ApiInterface. Later calls return it and
     * ignore host.
     */
    public static NewsRepository getInstance(ApiInterface host) {
        if (instance == null) {
            apiService = host;
            instance = new NewsRepository();
        }
        return instance;
    }

    @Override
    public l_2<NewsResponse> getNews() {
        return apiService.getNews();
    }
}
