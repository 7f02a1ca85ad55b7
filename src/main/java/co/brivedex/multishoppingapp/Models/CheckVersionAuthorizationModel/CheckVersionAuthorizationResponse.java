package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

/**
 * Reply of application/start, the version check the splash screen makes.
 */
public class CheckVersionAuthorizationResponse extends ApiResponse<CheckVersionAuthorizationResultsModel> {
}
