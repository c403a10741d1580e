package app.ads2;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The config backend's API (RetrofitClient.createAdsApi()). The first screen posts its package
 * name, launch status and signature to the address the native library gives.
 */
public interface AdApiService {
    @FormUrlEncoded
    @POST
    Call<AdConfigResponse> getAdConfig(@Url String url, @Field("package_name") String packageName, @Field("status") int status, @Field("signature") String signature);
}
