package unnamed;

import com.draronex.pasbanguard.data.AdminPoint.AdminPoint_data;
import com.draronex.pasbanguard.data.ChatData.ChatPaging_data;
import com.draronex.pasbanguard.data.ChatData.GuardInfo_data;
import com.draronex.pasbanguard.data.ChatData.GuardList_data;
import com.draronex.pasbanguard.data.GuardMessage.GuardMessage_data;
import com.draronex.pasbanguard.data.HomeData.Home_data;
import com.draronex.pasbanguard.data.Login_data;
import com.draronex.pasbanguard.data.Setting.GetSystemSetting_data;

import java.util.List;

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
	@POST
	Object postAdminPoint(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<AdminPoint_data>> continuation);
	
	@GET
	Object getGuardInfoList(@Url String path, SuspendContinuation<? super Response<List<GuardInfo_data>>> continuation);
	
	@POST
	Object postChatAction(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<CoroutineState>> continuation);
	
	/**
	 * Sent as a form-encoded body. A null field value is left out of the body.
	 */
	@FormUrlEncoded
	@POST
	Object postCrashReport(@Url String path, @Field("exception") String exception, @Field("android_version") String android_version, @Field("app_version") String app_version, SuspendContinuation<? super Response<CoroutineState>> continuation);
	
	@GET
	Object getGuardList(@Url String path, SuspendContinuation<? super Response<List<GuardList_data>>> continuation);
	
	/**
	 * Named parts carry text values. Unnamed parts such as Avatar and Avatar1 must carry their own
	 * part headers. Pictures adds one part per list element.
	 */
	@Multipart
	@POST
	Object uploadInspectionLine(@Url String path, @Part("Altitude") RequestPayload Altitude, @Part("Longitude") RequestPayload Longitude, @Part("Latitude") RequestPayload Latitude, @Part FilePart Avatar, @Part("InspectionPointId") RequestPayload InspectionPointId, @Part("MacAddress") RequestPayload MacAddress, @Part("Description") RequestPayload Description, @Part("IsOfflineSync") RequestPayload IsOfflineSync, @Part List<FilePart> Pictures, @Part FilePart Avatar1, SuspendContinuation<? super Response<ResponsePayload>> continuation);
	
	@POST
	Object postLogin(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<Login_data>> continuation);
	
	@POST
	Object postStatus(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<CoroutineState>> continuation);
	
	@POST
	Object postRefreshLogin(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<Login_data>> continuation);
	
	@POST
	Object postConfirm(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<CoroutineState>> continuation);
	
	@POST
	Object postGuardMessage(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<GuardMessage_data>> continuation);
	
	@POST
	Object postAck(@Url String path, @Body RequestPayload body, SuspendContinuation<? super Response<CoroutineState>> continuation);
	
	/**
	 * The body is not buffered in memory, so the caller must read and close it. The body is
	 * returned without the Response, so the status code is not visible, and a failing status
	 * surfaces as an exception.
	 */
	@Streaming
	@GET
	Object downloadStream(@Url String path, SuspendContinuation<? super ResponsePayload> continuation);
	
	@Multipart
	@POST
	Object uploadFile(@Url String path, @Part FilePart File, @Part("MacAddress") RequestPayload MacAddress, SuspendContinuation<? super Response<CoroutineState>> continuation);
	
	/**
	 * Streamed like downloadStream, but wrapped in Response, so the status code can be checked.
	 */
	@Streaming
	@GET
	Object downloadFile(@Url String path, SuspendContinuation<? super Response<ResponsePayload>> continuation);
	
	/**
	 * id is appended as a query parameter and left out when null.
	 */
	@GET
	Object getById(@Url String path, @Query("id") String id, SuspendContinuation<? super Response<CoroutineState>> continuation);
	
	@GET
	Object getSystemSetting(@Url String path, SuspendContinuation<? super Response<GetSystemSetting_data>> continuation);
	
	@GET
	Object getHome(@Url String path, SuspendContinuation<? super Response<Home_data>> continuation);
	
	@Streaming
	@GET
	Object streamFile(@Url String path, SuspendContinuation<? super ResponsePayload> continuation);
	
	/**
	 * Sent as a POST form, and the page index travels as a string field.
	 */
	@FormUrlEncoded
	@POST
	Object getChatPaging(@Url String path, @Field("ChatId") String ChatId, @Field("PageIndex") String PageIndex, @Field("ReceiverApplicationUserId") String ReceiverApplicationUserId, SuspendContinuation<? super Response<List<ChatPaging_data>>> continuation);
	
	/**
	 * File adds one part per list element. An empty list sends only the text parts.
	 */
	@Multipart
	@POST
	Object uploadMessage(@Url String path, @Part("Title") RequestPayload Title, @Part("Description") RequestPayload Description, @Part("Altitude") RequestPayload Altitude, @Part("Longitude") RequestPayload Longitude, @Part("Latitude") RequestPayload Latitude, @Part("SentTime") RequestPayload SentTime, @Part List<FilePart> File, SuspendContinuation<? super Response<ResponsePayload>> continuation);
	
}
