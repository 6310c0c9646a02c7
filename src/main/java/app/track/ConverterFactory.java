/*
 * Retrofit converter factory that wraps the next body converter in the chain and returns null,
 * without parsing, when a response body reports zero length.
 */
package app.track;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter() {
            @Override
            public Object convert(Object o) throws IOException {
                ResponseBody body = (ResponseBody) o;
                // contentLength is -1 when the length is unknown, so chunked bodies still reach
                // the delegate; only an explicit 0 skips it.
                return body.contentLength() == 0 ? null : delegate.convert(body);
            }
        };
    }
}
