/*
 * Declares a form-encoded Retrofit POST to smeta.php that sends rod_rabot, table and table_price
 * fields and returns a PersonSmetaOnline list.
 */
package bud.work.pricefree.RetrofitFile;

import bud.work.pricefree.PersonSmetaOnline;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchInRaszenOnlineRetrofit {
    @FormUrlEncoded
    @POST("smeta.php")
    Call<List<PersonSmetaOnline>> getUsers(@Field("rod_rabot") String query, @Field("table") String Vid_r, @Field("table_price") String price);
}
