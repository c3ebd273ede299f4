/*
 * Declares a Retrofit POST to my_raszen.php that sends the session as a Cookie header and returns
 * a PersonSmetaOnline list.
 */
package bud.work.pricefree.RetrofitFile;

import bud.work.pricefree.PersonSmetaOnline;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AddRecordMyRaszenRetrofit {
    @POST("my_raszen.php")

    Call<List<PersonSmetaOnline>> getPunkt(@Header("Cookie") String session);
}
