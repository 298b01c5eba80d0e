/*
 * Declares the HTTP calls the app makes to its server as a Retrofit interface. Every method ends
 * in a Continuation, the shape a Kotlin suspend function has when seen from Java, and the returned
 * Object is either the result or the suspension marker. Calls whose result is wrapped in Response
 * give the caller the status code and error body to check. Calls that declare a bare ResponseBody
 * yield only a successful body and throw on an HTTP error status. JSON bodies come in as prebuilt
 * RequestBody objects, so the caller sets their content type. Replies are turned into the data
 * classes by the Retrofit instance's converter.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.draronex.pasbanguard.data.AdminPoint.AdminPoint_data;
import com.draronex.pasbanguard.data.ChatData.ChatPaging_data;
import com.draronex.pasbanguard.data.ChatData.GuardInfo_data;
import com.draronex.pasbanguard.data.ChatData.GuardList_data;
import com.draronex.pasbanguard.data.GuardMessage.GuardMessage_data;
import com.draronex.pasbanguard.data.HomeData.Home_data;
import com.draronex.pasbanguard.data.Login_data;
import com.draronex.pasbanguard.data.Setting.GetSystemSetting_data;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
	/**
	 * The body is sent exactly as the caller built it. The reply is read into AdminPoint_data only
	 * when Response reports success; otherwise the error body is left for the caller.
	 */
	@POST
	Object postAdminPoint(@Url String path, @Body RequestBody body, Continuation<? super Response<AdminPoint_data>> continuation);
	
	/**
	 * The GET sends no query parameters, so any filter must already be part of the URL passed as
	 * path.
	 */
	@GET
	Object getGuardInfoList(@Url String path, Continuation<? super Response<List<GuardInfo_data>>> continuation);
	
	/**
	 * Response<Unit> throws the reply body away, so the status code is the only outcome the caller
	 * can check.
	 */
	@POST
	Object postChatAction(@Url String path, @Body RequestBody body, Continuation<? super Response<Unit>> continuation);
	
	/**
	 * The three fields are URL-encoded into one form body. A field passed as null is left out
	 * rather than sent as an empty value.
	 */
	@FormUrlEncoded
	@POST
	Object postCrashReport(@Url String path, @Field("exception") String exception, @Field("android_version") String android_version, @Field("app_version") String app_version, Continuation<? super Response<Unit>> continuation);
	
	@GET
	Object getGuardList(@Url String path, Continuation<? super Response<List<GuardList_data>>> continuation);
	
	/**
	 * Named RequestBody parameters become form-data parts under the quoted names. Avatar, Avatar1
	 * and every element of Pictures are ready-made parts that carry their own name and file
	 * headers, so their Java parameter names are never sent. A null part is skipped, which lets
	 * the photo parts be left out.
	 */
	@Multipart
	@POST
	Object uploadInspectionLine(@Url String path, @Part("Altitude") RequestBody Altitude, @Part("Longitude") RequestBody Longitude, @Part("Latitude") RequestBody Latitude, @Part MultipartBody.Part Avatar, @Part("InspectionPointId") RequestBody InspectionPointId, @Part("MacAddress") RequestBody MacAddress, @Part("Description") RequestBody Description, @Part("IsOfflineSync") RequestBody IsOfflineSync, @Part List<MultipartBody.Part> Pictures, @Part MultipartBody.Part Avatar1, Continuation<? super Response<ResponseBody>> continuation);
	
	@POST
	Object postLogin(@Url String path, @Body RequestBody body, Continuation<? super Response<Login_data>> continuation);
	
	@POST
	Object postStatus(@Url String path, @Body RequestBody body, Continuation<? super Response<Unit>> continuation);
	
	@POST
	Object postRefreshLogin(@Url String path, @Body RequestBody body, Continuation<? super Response<Login_data>> continuation);
	
	@POST
	Object postConfirm(@Url String path, @Body RequestBody body, Continuation<? super Response<Unit>> continuation);
	
	@POST
	Object postGuardMessage(@Url String path, @Body RequestBody body, Continuation<? super Response<GuardMessage_data>> continuation);
	
	@POST
	Object postAck(@Url String path, @Body RequestBody body, Continuation<? super Response<Unit>> continuation);
	
	@Streaming
	@GET
	Object downloadStream(@Url String path, Continuation<? super ResponseBody> continuation);
	
	/**
	 * File is a prebuilt part with its own form-data name and filename. MacAddress goes alongside
	 * it as a plain text part.
	 */
	@Multipart
	@POST
	Object uploadFile(@Url String path, @Part MultipartBody.Part File, @Part("MacAddress") RequestBody MacAddress, Continuation<? super Response<Unit>> continuation);
	
	/**
	 * Unlike downloadStream, the streamed body is wrapped in Response. A failed download therefore
	 * comes back as an unsuccessful Response with a null body instead of a thrown exception.
	 */
	@Streaming
	@GET
	Object downloadFile(@Url String path, Continuation<? super Response<ResponseBody>> continuation);
	
	/**
	 * The id is appended to the URL as the id query parameter, URL-encoded. A null id leaves the
	 * parameter out.
	 */
	@GET
	Object getById(@Url String path, @Query("id") String id, Continuation<? super Response<Unit>> continuation);
	
	@GET
	Object getSystemSetting(@Url String path, Continuation<? super Response<GetSystemSetting_data>> continuation);
	
	@GET
	Object getHome(@Url String path, Continuation<? super Response<Home_data>> continuation);
	
	@Streaming
	@GET
	Object streamFile(@Url String path, Continuation<? super ResponseBody> continuation);
	
	/**
	 * Although the name starts with get, this is a form-encoded POST. PageIndex is sent as text,
	 * so the caller turns the page number into a String first.
	 */
	@FormUrlEncoded
	@POST
	Object getChatPaging(@Url String path, @Field("ChatId") String ChatId, @Field("PageIndex") String PageIndex, @Field("ReceiverApplicationUserId") String ReceiverApplicationUserId, Continuation<? super Response<List<ChatPaging_data>>> continuation);
	
	/**
	 * Every element of File becomes its own part next to the six text parts. An empty list sends
	 * only the text parts.
	 */
	@Multipart
	@POST
	Object uploadMessage(@Url String path, @Part("Title") RequestBody Title, @Part("Description") RequestBody Description, @Part("Altitude") RequestBody Altitude, @Part("Longitude") RequestBody Longitude, @Part("Latitude") RequestBody Latitude, @Part("SentTime") RequestBody SentTime, @Part List<MultipartBody.Part> File, Continuation<? super Response<ResponseBody>> continuation);
	
	// The calls PasbanRepository makes. Each takes the full URL (base URL + path) like those above.

	/** POST /api/account/get-token, JSON {UserName, Password, MacAddress}. */
	@POST
	Object getToken(@Url String path, @Body RequestBody body, Continuation<? super Response<Login_data>> continuation);

	/** POST /api/account/refresh-token, JSON {Token}. */
	@POST
	Object refreshToken(@Url String path, @Body RequestBody body, Continuation<? super Response<Login_data>> continuation);

	/** POST /api/account/add-guard-login: the login selfie as the "Image" part and the device's IP. */
	@Multipart
	@POST
	Object addGuardLogin(@Url String path, @Part MultipartBody.Part Image, @Part("IpAddress") RequestBody IpAddress, Continuation<? super Response<ResponseBody>> continuation);

	/** POST /api/account/update-guard-android-id, JSON {token}. */
	@POST
	Object updateGuardAndroidId(@Url String path, @Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

	/** GET /api/account/avatar: the guard's picture. */
	@GET
	Object downloadAvatar(@Url String path, Continuation<? super ResponseBody> continuation);

	/** POST /api/account/add-guard-position, a JSON list of Tracking_data. */
	@POST
	Object addGuardPosition(@Url String path, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

	/**
	 * Has the same request shape and result type as getGuardList, a list of GuardList_data, sent
	 * to whichever URL the caller passes.
	 */
	@GET
	Object getGuardChats(@Url String path, Continuation<? super Response<List<GuardList_data>>> continuation);

	/** POST /api/guard-message/update-read-time, the message id as the JSON body. */
	@POST
	Object updateReadTime(@Url String path, @Body String chatId, Continuation<? super ResponseBody> continuation);

	/**
	 * The body is streamed and unwrapped, so the caller reads and closes it, and an HTTP error
	 * arrives as an exception.
	 */
	@Streaming
	@GET
	Object downloadGuardMessageFile(@Url String path, Continuation<? super ResponseBody> continuation);

	/** POST /api/inspection-line/stop-line-inspection and .../stop-line-inspections, JSON body. */
	@POST
	Object stopLineInspection(@Url String path, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

	/** GET /api/inspection-line/get/{id}: the started line that the confirm flow fetches before its stop is kept. */
	@GET
	Object getInspectionData(@Url String path, Continuation<? super Response<ResponseBody>> continuation);

	/** POST /api/inspection-point/update-coordinate, JSON AdminPoint_sender_data; the Response shows a 401. */
	@POST
	Object updateCoordinate(@Url String path, @Body RequestBody body, Continuation<? super Response<Unit>> continuation);

	/** GET /api/application/version: the version code of the app the server offers. */
	@GET
	Object getApplicationVersion(@Url String path, Continuation<? super Response<Integer>> continuation);

	/**
	 * Streaming keeps the whole downloaded file out of memory. The caller must still read and
	 * close the body.
	 */
	@Streaming
	@GET
	Object downloadApplication(@Url String path, Continuation<? super ResponseBody> continuation);

	/**
	 * POST /api/inspection/add. A null part is left out; InspectionDate, the
	 * InspectionPointRecordTasks[i].* fields and InspectionUserImage come as ready parts.
	 */
	@Multipart
	@POST
	Object insertInspection(@Url String path, @Part("Altitude") RequestBody Altitude, @Part("Longitude") RequestBody Longitude, @Part("Latitude") RequestBody Latitude, @Part MultipartBody.Part InspectionDate, @Part("InspectionPointId") RequestBody InspectionPointId, @Part("MacAddress") RequestBody MacAddress, @Part("Description") RequestBody Description, @Part("IsOfflineSync") RequestBody IsOfflineSync, @Part List<MultipartBody.Part> InspectionPointRecordTasks, @Part MultipartBody.Part InspectionUserImage, Continuation<? super Response<ResponseBody>> continuation);

	/** POST /api/event/add: uploadMessage's parts, with Files[i].File / Files[i].EventFileType parts. */
	@Multipart
	@POST
	Object uploadMultipart(@Url String path, @Part("Title") RequestBody Title, @Part("Description") RequestBody Description, @Part("Altitude") RequestBody Altitude, @Part("Longitude") RequestBody Longitude, @Part("Latitude") RequestBody Latitude, @Part("SentTime") RequestBody SentTime, @Part List<MultipartBody.Part> Files, Continuation<? super ResponseBody> continuation);

}
