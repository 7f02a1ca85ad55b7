package co.brivedex.multishoppingapp.Models.BaseModel;

/**
 * Answer of shop/cart/details: the cart priced by the server.
 */
public class Cart extends ApiResponse<CartBase> {
}
