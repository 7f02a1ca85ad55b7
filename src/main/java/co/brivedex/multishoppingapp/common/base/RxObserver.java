package co.brivedex.multishoppingapp.common.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer of one request. onStart runs when the observer is made, which is just before it is
 * subscribed (subclasses keep onSubscribe for their disposables). Each result goes to onSuccess.
 * An error goes to onFailure only; onFinish runs when the request completes without error.
 * An HTTP error whose body carries the server's user_message reaches onFailure with that message.
 */
public abstract class RxObserver<T> implements Observer<T> {

    public RxObserver() {
        onStart();
    }

    protected void onStart() {
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);

    protected void onFinish() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(withServerMessage(e));
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    private static Throwable withServerMessage(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).response() != null) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            if (body != null) {
                try {
                    JsonElement json = new JsonParser().parse(body.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        if (object.has("user_message") && !object.get("user_message").isJsonNull())
                            return new Exception(object.get("user_message").getAsString(), e);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return e;
    }
}
