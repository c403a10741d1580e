/*
 * Adapts a raw response callback into a typed one. onResponse parses the body twice with the
 * parser's JSON instance: first as BaseResponse to read its status, then, if that status is in
 * successCodes, as responseType for the delegate. Other statuses and any exception while parsing
 * go through onFailure, which logs the error and forwards it to the delegate.
 */
package app.vpn.session;

import com.anchorfree.partner.api.ApiRequest;
import com.anchorfree.partner.api.response.BaseResponse;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import reflect.BoxedTypes;

public class ApiResponseCallback<T> implements callback.ApiCallback<model.ResponseData> {
   public static final logging.Logger logger = new logging.Logger("NetworkCallback");
   // Only these status values are parsed into the typed response.
   public static final Set<String> successCodes = new HashSet<>(Arrays.asList(new String[]{"OK", "UNLIMITED"}));
   public final parser.ResponseParser api;
   public final callback.ApiCallback<T> delegate;
   public final Class<T> responseType;

   public ApiResponseCallback(parser.ResponseParser api, Class<T> responseType, callback.ApiCallback<T> delegate) {
      this.api = api;
      this.delegate = delegate;
      this.responseType = responseType;
   }

   @Override
   public void onFailure(errors.ApiException error) {
      logger.error(error, "");
      this.delegate.onFailure(error);
   }

   @Override
   public void onResponse(ApiRequest apiRequest, model.ResponseData response) {
      String data = response.body;
      boolean delivered = false;
      try {
         parser.ResponseParser apiVar = this.api;
         // The parser must be a JsonResponseParser. Any other implementation throws
         // ClassCastException here, which the catch below reports as PARSE_EXCEPTION. This first
         // pass reads only the common envelope to get the status.
         Object parsed = ((parser.JsonResponseParser)apiVar).json.fromJson(data, BaseResponse.class);
         BaseResponse baseResponse = (BaseResponse)BoxedTypes.wrap(BaseResponse.class).cast(parsed);
         Set<String> codes = successCodes;
         String status = baseResponse.b();
         if(codes.contains(status)) {
            Class<T> responseType = this.responseType;
            // The second pass reads the same body into the caller's type. delivered is set only
            // after this parse and cast succeed, so a failure here still reaches the
            // PARSE_EXCEPTION path.
            Object result = ((parser.JsonResponseParser)this.api).json.fromJson(data, responseType);
            Object typed = BoxedTypes.wrap(responseType).cast(result);
            delivered = true;
            this.delegate.onResponse(apiRequest, (T) typed);
            return;
         }
         int code = response.code;
         String failureStatus = baseResponse.b();
         // Both unauthorized spellings become an UnauthorizedException with status NOT_AUTHORIZED.
         // Any other non-success status keeps its value: for example status INVALID with HTTP code
         // 400 becomes RequestException(request, 400, "INVALID", a()).
         onFailure(!"UNAUTHORIZED".equals(failureStatus) && !"NOT_AUTHORIZED".equals(failureStatus)
               ? new errors.RequestException(apiRequest, code, baseResponse.b(), baseResponse.a())
               : new errors.UnauthorizedException(apiRequest, "NOT_AUTHORIZED", ""));
         return;
      } catch (Exception exception) {
         logger.error(exception, "");
         // A throw from the delegate's own success handler is only logged: it has had its answer.
         if (delivered) return;
         // Any other exception while parsing or dispatching is reported with code 0, and the raw
         // body is included in the message.
         onFailure(new errors.RequestException(apiRequest, 0, "PARSE_EXCEPTION", "Unable to parse: " + data));
         return;
      }
   }
}
