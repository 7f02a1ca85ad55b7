package co.brivedex.multishoppingapp.Models.BaseModel;

/**
 * Answer of the city lists (locations/cities/...): a BaseResponse whose results hold the cities.
 */
public class CityListResponse extends BaseResponse {
}
