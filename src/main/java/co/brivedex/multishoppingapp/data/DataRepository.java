package co.brivedex.multishoppingapp.data;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's event streams. Sheets and screens publish picks and state here, and the screens that
 * wait for them subscribe. Each reader has its own stream, so a value reaches only the screens
 * that read it: the bottom bar's badge (a String on toObservable()) never sees delivery times,
 * contact subjects or city titles.
 */
public class DataRepository {
    private static final String TAG = "DataRepository";

    /**
     * toObservable(): search, loading, profile, birth date, country and city events.
     */
    private final PublishSubject<Object> events = PublishSubject.create();
    /**
     * The latest basket count. It is replayed to each new reader of toObservable(), because the
     * bottom bar subscribes on another thread after MainActivity has logged the first count.
     */
    private final BehaviorSubject<Object> basketCount = BehaviorSubject.create();
    /**
     * observeSelections(): province and city picks for ChangeCitySheet.
     */
    private final PublishSubject<Object> selections = PublishSubject.create();
    /**
     * getPaymentOptions(): the delivery time and the payment method for PaymentActivity.
     */
    private final PublishSubject<Object> paymentOptions = PublishSubject.create();
    /**
     * observeSubjects(): the subject picked in ConstactSubjectsSheet.
     */
    private final PublishSubject<Object> subjects = PublishSubject.create();
    /**
     * observeReloads(): Boolean reload requests for the market lists.
     */
    private final PublishSubject<Object> reloads = PublishSubject.create();

    public Observable<Object> toObservable() {
        return Observable.merge(basketCount, events);
    }

    public Observable<Object> observeSelections() {
        return selections;
    }

    public Observable<Object> observeReloads() {
        return reloads;
    }

    public Observable<Object> getPaymentOptions() {
        return paymentOptions;
    }

    public Observable<Object> observeSubjects() {
        return subjects;
    }

    public void send(Object event) {
        events.onNext(event);
    }

    /**
     * A contact subject: it goes to the subject stream and not to the bottom bar's badge.
     */
    public void sendSubject(String subject) {
        subjects.onNext(subject);
    }

    /**
     * A country or city picked in a list sheet. Both LoginActivity / ProfileEditFragment
     * (toObservable) and ChangeCitySheet (observeSelections) open these sheets.
     */
    public void save(Object item) {
        events.onNext(item);
        selections.onNext(item);
    }

    public void saveCity(Object city) {
        selections.onNext(city);
    }

    public void post(Object paymentMethod) {
        paymentOptions.onNext(paymentMethod);
    }

    /**
     * The delivery time picked in TimeListSheet.
     */
    public void sendDeliveryTime(String deliveryTime) {
        paymentOptions.onNext(deliveryTime);
    }

    public void logBasketCount(String count) {
        basketCount.onNext(count);
    }

    public void saveLog(String log) {
        Log.d(TAG, log);
    }
}
