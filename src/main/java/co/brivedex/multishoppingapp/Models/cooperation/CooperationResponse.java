package co.brivedex.multishoppingapp.Models.cooperation;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiAnswer;

/**
 * Answer of a cooperation request (application/save-contact-us-message).
 */
public class CooperationResponse extends ApiAnswer {
}
