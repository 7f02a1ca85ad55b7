package co.brivedex.multishoppingapp.Models.BaseModel;


/**
 * Answer of application/save-contact-us-message.
 */
public class ContactUsResponse extends ApiAnswer {
}
