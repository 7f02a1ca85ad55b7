/*
 * Fills the local cart through CartScreens, opens Main's basket tab and checks the cards in
 * rvBasket, one per market, and the sheets they open. Each test sets main from basketTab. Cards
 * are read through card, which scrolls the list to a position before reading it, since a
 * RecyclerView only lays out rows near the screen.
 */
package co.brivedex.multishoppingapp.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Sheets.EnterCountSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMsgDeleteBasketSheet;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

import org.junit.Test;
import org.parceler.Parcels;

public class BasketTest extends CartScreens {

    /**
     * Replaced from mainScreen after a re-create, since the old instance is gone.
     */
    private MainActivity main;

    private View card(int position) {
        return row(main.findViewById(R.id.rvBasket), position);
    }

    @Test
    public void basketTabShowsTheCartGroupedByMarket() {
        // Three products from two markets must make exactly two cards.
        main = basketTab(201, 2, 208, 1, 206, 1);
        await(() -> basketCards(main) == 2);
        String first = texts(card(0)), second = texts(card(1));
        // The card's text is the failure message; the newline checks that the market name heads
        // the card directly above its first product.
        assertTrue(first, first.contains("Sepid Supermarket\nMilk 1L") && first.contains("Orange juice 1L") && !first.contains("Apples"));
        assertTrue(second, second.contains("Golestan Fruit\nApples 1kg") && !second.contains("Milk"));
    }

    /** The checkout button under the cards totals the whole cart and hands the checkout the whole cart it orders. */
    @Test
    public void checkoutIsOfferedForTheWholeCart() {
        main = basketTab(201, 2, 208, 1);
        await(() -> basketCards(main) == 2);
        // The total is shown formatted here and must arrive unformatted as the payable of the
        // CartBase handed on under "list".
        assertTrue(texts(main.findViewById(R.id.layoutCheckout)).contains("111,000"));
        click(main.findViewById(R.id.btnPay));
        Intent next = nextScreen();
        CartBase checkout = Parcels.unwrap(next.getParcelableExtra("list"));
        assertEquals("111000", checkout.getPayable());
        assertEquals(2, checkout.getItems().size());
    }

    /** Cheese has 2 in stock: 2 is taken, 3 is refused with its message. */
    @Test
    public void countIsChangedThroughTheSheetWithinTheProductsLimits() {
        main = basketTab(203, 1);
        enterCount("2");
        await(() -> texts(card(0)).contains(main.getString(R.string.basket_count, "2")));
        // The count is stored as a floating value, hence the zero delta.
        assertEquals(2, cart.getProductCount(203), 0);
        enterCount("3");
        await(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.cantCountMore)));
        // The refused count leaves the stored 2 in place.
        assertEquals(2, cart.getProductCount(203), 0);
    }

    /**
     * Opens the count sheet from the first card, types the count and confirms; callers check the
     * outcome.
     */
    private void enterCount(String count) {
        click(card(0).findViewById(R.id.txtCount));
        View sheet = shown(main, EnterCountSheet.class).getView();
        ((EditText) sheet.findViewById(R.id.edtCnts)).setText(count);
        click(sheet.findViewById(R.id.btnConfirm));
    }

    /**
     * Apples go by the kilo: their count sheet offers a decimal number keypad. A sheet open when Main is re-created
     * (a rotation) closes: what it would answer is gone.
     */
    @Test
    public void countAndDeleteSheetsCloseWhenMainIsRecreated() {
        main = basketTab(208, 1);
        click(card(0).findViewById(R.id.txtCount));
        EditText count = shown(main, EnterCountSheet.class).getView().findViewById(R.id.edtCnts);
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, count.getInputType());
        mainScreen.recreate();
        // recreate replaces the activity, so Main is fetched again from the controller before the
        // basket tab is reopened on it.
        main = mainScreen.get();
        assertNull(shown(main, EnterCountSheet.class));
        openBasket(main);
        assertEquals(1, basketCards(main));
        click(card(0).findViewById(R.id.btnDelete));
        mainScreen.recreate();
        assertNull(shown(mainScreen.get(), ShowMsgDeleteBasketSheet.class));
        // Nothing was confirmed, so the cart still holds its one row.
        assertEquals(1, cart.getAll().size());
    }

    @Test
    public void deletingOneMarketsBasketLeavesTheOthers() {
        main = basketTab(201, 2, 208, 1);
        await(() -> basketCards(main) == 2);
        click(card(0).findViewById(R.id.btnDelete));
        click(shown(main, ShowMsgDeleteBasketSheet.class).getView().findViewById(R.id.btnConfirm));
        await(() -> basketCards(main) == 1);
        assertFalse(texts(card(0)).contains("Sepid Supermarket"));
        // The remaining row is 208, so the deleted card's products are gone from the database, not
        // just from the screen.
        assertEquals(208, cart.getAll().get(0).getProduct_id());
        assertEquals(1, cart.getAll().size());
    }
}
