/*
 * Adapts Retrofit's Callback into a template whose subclasses supply a Context, a way to hide
 * their loading indicator and a success handler. Transport failures and non-200 codes hide loading
 * and log the error; failures and codes 400, 403, 404 and 500 also show a toast, but only while
 * getContext() is non-null.
 */
package app.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dravivo.sureportal.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> tCall, Throwable t) {
        hideLoading();
        Log.d("----API Error----", "" + t);
        if (getContext() != null) {
            Toast.makeText(getContext(), "network error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only exactly 200 counts as success: a 201 or 204 falls to the last branch and is logged
        // with no toast and no onSuccess. hideLoading is not called on this path, and a null
        // context drops the body silently.
        if (response.code() == 200) {
            if (getContext() != null) {
                onSuccess(response.body());
            }
        } else if (response.code() == 500) {
            hideLoading();
            Log.d("----API Error----", response.code() + "");
            if (getContext() != null) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_500), Toast.LENGTH_LONG).show();
            }
        } else if (response.code() == 400) {
            hideLoading();
            if (getContext() != null) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_400), Toast.LENGTH_LONG).show();
            }
            Log.d("----API Error----", "" + response.code());
        } else if (response.code() == 403) {
            hideLoading();
            if (getContext() != null) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_403), Toast.LENGTH_LONG).show();
            }
            Log.d("----API Error----", "" + response.code());
        } else if (response.code() == 404) {
            hideLoading();
            if (getContext() != null) {
                Toast.makeText(getContext(), "not found", Toast.LENGTH_LONG).show();
            }
            Log.d("----API Error----", "" + response.code());
        } else {
            // Codes such as 401 land here, so the user sees no message.
            hideLoading();
            Log.d("----API Error----", response.code() + "");
        }
    }

    public abstract Context getContext();

    public abstract void hideLoading();

    public abstract void onSuccess(T response);
}
