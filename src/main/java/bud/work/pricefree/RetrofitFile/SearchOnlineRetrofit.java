/*
 * Declares a form-encoded POST to live_search.php that sends query, table and table_price and
 * emits the PersonSmetaOnline list as an RxJava Observable.
 */
package bud.work.pricefree.RetrofitFile;

import bud.work.pricefree.PersonSmetaOnline;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//Интерфейс для Retrofit

public interface SearchOnlineRetrofit {
    @FormUrlEncoded
    @POST("live_search.php")
    Observable<List<PersonSmetaOnline>> searchVidRabot(@Field("query") String query, @Field("table") String Vid_r, @Field("table_price") String Vid_r2);

}
