// Stand-in for the vendor Wi-Fi SDK's HTTP callback: RequestTask calls onSuccess for status 0,
// onServiceError for another status, onNetworkError for a non-200 reply, then onNext.
package app.http;

public abstract class ResultCallback<T> {

    public abstract void onSuccess(T response);

    public void onServiceError(T response) {
    }

    public void onNetworkError(T response) {
    }

    public void onNext(T response) {
    }
}
