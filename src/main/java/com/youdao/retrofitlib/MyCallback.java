package com.youdao.retrofitlib;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A Retrofit callback split into success and failure: a 2xx response goes to onSuccess with its
 * body, any other response or a failed call goes to onFail.
 */
public abstract class MyCallback<T> implements Callback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFail(ResponseError responseError, Throwable throwable);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onFail(new ResponseError(response.code(), response.message()), new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(new ResponseError(-1, t.getMessage()), t);
    }
}
