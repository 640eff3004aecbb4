/*
 * Declares the Retrofit HTTP endpoints the app calls. Each method returns a Call for the caller to
 * execute or enqueue. The OAuth token and M-Pesa STK requests send an Authorization header. Most
 * business calls send their token in X-Authorization. Registration, both logins, forgot password,
 * the POS STK push and both transaction saves send no auth header. Placeholders such as {state},
 * {userId} and {productID} are filled from @Path arguments. @Body objects are serialized by the
 * converter the Retrofit instance was built with. Paths have no leading slash, so they resolve
 * relative to the base URL's path.
 */
package io.mireno.zed.utils.network.rest;

import io.mireno.zed.utils.models.AddProduct;
import io.mireno.zed.utils.models.AddUserRequest;
import io.mireno.zed.utils.models.AddUserResponse;
import io.mireno.zed.utils.models.CashTxnRequest;
import io.mireno.zed.utils.models.CashTxnResponse;
import io.mireno.zed.utils.models.CategoryRequest;
import io.mireno.zed.utils.models.CategoryResponse;
import io.mireno.zed.utils.models.CreateCategoryResponse;
import io.mireno.zed.utils.models.DarajaAuthResponse;
import io.mireno.zed.utils.models.DateRangeRequest;
import io.mireno.zed.utils.models.DeleteUserResponse;
import io.mireno.zed.utils.models.DonutRangeRequest;
import io.mireno.zed.utils.models.DonutRangeResponse;
import io.mireno.zed.utils.models.ForgotPasswordRequest;
import io.mireno.zed.utils.models.ForgotPasswordResponse;
import io.mireno.zed.utils.models.LipaNaMpesaRequest;
import io.mireno.zed.utils.models.LoginRequest;
import io.mireno.zed.utils.models.LoginResponse;
import io.mireno.zed.utils.models.LogoutModel;
import io.mireno.zed.utils.models.LogoutResponse;
import io.mireno.zed.utils.models.MpesaRequestResponse;
import io.mireno.zed.utils.models.MpesaTxnRequest;
import io.mireno.zed.utils.models.MpesaTxnResponse;
import io.mireno.zed.utils.models.ProductResponses;
import io.mireno.zed.utils.models.RefreshTokenRequest;
import io.mireno.zed.utils.models.RefreshTokenResponse;
import io.mireno.zed.utils.models.RegistrationRequest;
import io.mireno.zed.utils.models.RegistrationResponse;
import io.mireno.zed.utils.models.ResetBusinessPasswordRequest;
import io.mireno.zed.utils.models.ResetPasswordRequest;
import io.mireno.zed.utils.models.STKPushRequest;
import io.mireno.zed.utils.models.STKPushResponse;
import io.mireno.zed.utils.models.ToptenTransactionsResponses;
import io.mireno.zed.utils.models.TotalsTransactionsResponse;
import io.mireno.zed.utils.models.TransactionResponse;
import io.mireno.zed.utils.models.UpdateCategoryRequest;
import io.mireno.zed.utils.models.UserListResponse;
import io.mireno.zed.utils.models.UserLoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiInterface {

    // Generate Auth Access Token
    @GET("oauth/v1/generate?grant_type=client_credentials")
    Call<DarajaAuthResponse> getData(@Header("Authorization") String authorization);

    // Send STK Mpesa Push (Lipa na Mpesa Online)
    @POST("mpesa/stkpush/v1/processrequest")
    Call<MpesaRequestResponse> getSTKRequest(@Header("Authorization") String  authorization, @Body LipaNaMpesaRequest lipaNaMpesaRequest);

    // Create Business
    @POST("postBusiness")
    Call<RegistrationResponse> createBusiness(@Body RegistrationRequest registrationRequest);


    // Get business transactions using X-Authorization Header
    @GET("viewAllTransactions")
    Call<TransactionResponse> getAllTransactions(@Header("X-Authorization") String  authorization);

    // Get all business transactions using X-Authorization Header
    @GET("viewAllTransactions")
    Call<TransactionResponse> getAllDevices(@Header("X-Authorization") String  authorization);

    // Get business transactions by specific date
    @GET("fetchTransactions/date/{date}")
    Call<TransactionResponse> getTransactionsByDate(@Header("X-Authorization") String  authorization,
                        @Path("date") String date);

    // Get business transactions by date range
    @POST("fetchTransactions/dateRange")
    Call<TransactionResponse> getTransactionsByDateRange(@Header("X-Authorization") String  authorization,
                                            @Body DateRangeRequest dateRangeRequest);

    // Get business transactions by specific device
    @GET("fetchTransactions/device/{device}")
    Call<TransactionResponse> getTransactionsByDevice(@Header("X-Authorization") String  authorization,
                                                      @Path("device") String device);

    // Get business transactions by payment type
    @GET("fetchTransactions/paymentType/{transactionType}")
    Call<TransactionResponse> getTransactionsByPaymentType(@Header("X-Authorization") String  authorization,
                                                      @Path("transactionType") String transactionType);

    // Get business transactions by channel mode
    @GET("fetchTransactions/channel/{channelMode}")
    Call<TransactionResponse> getTransactionsByChannelMode(@Header("X-Authorization") String  authorization,
                                                           @Path("channelMode") String channelMode);
    // Get top ten transactions
    @GET("api/topTenTransactions")
    Call<ToptenTransactionsResponses> getTopTenTransactions(@Header("X-Authorization") String  authorization);

    // Get Business transaction totals
    @GET("api/getTotals")
    Call<TotalsTransactionsResponse> getTotals(@Header("X-Authorization") String  authorization);

    // get donuts Data
    @POST("api/donutRange")
    Call<DonutRangeResponse> getDonutRange(@Header("X-Authorization") String  authorization,
                                                   @Body DonutRangeRequest donutRangeRequest);


    // Send STK Mpesa Push Request (Pos)
    @POST("api/stkPush")
    Call<STKPushResponse> getSTKPushRequest(@Body STKPushRequest stkPushRequest);

    // Login User
    @POST("posLogin")
    Call<LoginResponse> loginSuperUser(@Body UserLoginRequest userLoginRequest);

    // User Forgot Password
    @POST("posForgotPin")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    // Reset User Password
    @PUT("posResetPin")
    Call<LoginResponse> resetUserPassword(@Header("X-Authorization") String  authorization, @Body ResetPasswordRequest resetPasswordRequest);

    // Reset Business Password
    @POST("posBusinessResetPin")
    Call<LoginResponse> resetMarchantPassword(@Header("X-Authorization") String  authorization, @Body ResetBusinessPasswordRequest resetBusinessPasswordRequest);

    // List All Business Users POS
    @GET("api/listUsers/{state}")
    Call<UserListResponse> getAllUsers(@Header("X-Authorization") String  authorization, @Path("state") String state);

    // Delete Business User POS
    @GET("api/deleteUser/{userId}")
    Call<DeleteUserResponse> deleteUser(@Path("userId") String userId, @Header("X-Authorization") String  authorization);

    // Add User POS
    @POST("api/createUser")
    Call<AddUserResponse> addUser(@Header("X-Authorization") String  authorization, @Body AddUserRequest addUserRequest);

    // Update User POS
    @PUT("api/updateUser/{userId}")
    Call<AddUserResponse> updateUser(@Header("X-Authorization") String  authorization, @Path("userId") String userId, @Body AddUserRequest addUserRequest);

    // Get All Categories
    @GET("api/listCategories/{state}")
    Call<CategoryResponse> getAllCategories(@Header("X-Authorization") String  authorization, @Path("state") String state);

    // Create Category POS
    @POST("api/createCategory")
    Call<CreateCategoryResponse> createCategory(@Header("X-Authorization") String  authorization, @Body CategoryRequest categoryRequest);

    // Get All Products
    @GET("api/listProducts/{state}")
    Call<ProductResponses> getAllProducts(@Header("X-Authorization") String  authorization, @Path("state") String state);

    // Create Product POS
    @POST("api/createProduct")
    Call<CreateCategoryResponse> createProduct(@Header("X-Authorization") String  authorization, @Body AddProduct addProduct);

    // Update Product POS
    @PUT("api/updateProduct/{productID}")
    Call<CreateCategoryResponse> updateProduct(@Header("X-Authorization") String  authorization, @Body AddProduct addProduct,
                                               @Path("productID") String productId);

    // Update Category POS
    @PUT("api/updateCategory/{categoryId}")
    Call<CreateCategoryResponse> updateCategory(@Header("X-Authorization") String  authorization, @Body UpdateCategoryRequest updateCategoryRequest,
                                               @Path("categoryId") String categoryId);

    // Save POS Transaction
    @POST("api/transactions")
    Call<MpesaTxnResponse> saveTransaction(@Body MpesaTxnRequest mpesaTxnRequest);

    // Save CASH POS Transaction
    @POST("api/cash")
    Call<CashTxnResponse> saveCashTransaction(@Body CashTxnRequest cashTxnRequest);


    // Logout
    @PUT("logout")
    Call<LogoutResponse> logout(@Header("X-Authorization") String  authorization, @Body LogoutModel logoutModel);

    // Refresh Access Token
    @POST("api/refreshToken")
    Call<RefreshTokenResponse> refreshToken(@Header("X-Authorization") String  authorization, @Body RefreshTokenRequest refreshTokenRequest);

    // Login User with email
    @POST("login")
    Call<LoginResponse> loginSuperUserWithEmail(@Body LoginRequest loginRequest);

}
