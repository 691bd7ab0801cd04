/*
 * Parses and writes the answer to a sent check-list: the strings success and msg plus a nested
 * params object, which the Params mapper reads and writes. parse walks the top-level fields and
 * parseField dispatches on the key. serialize writes each part only when it is not null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseModel$$JsonObjectMapper extends JsonMapper<ResponseModel> {
  /**
   * Fetched once when the class loads and reused for every nested params object.
   */
  private static final JsonMapper<ResponseModel.Params> PARAMS_MAPPER = LoganSquare.mapperFor(ResponseModel.Params.class);

  @Override
  public ResponseModel parse(JsonParser jsonParser) throws IOException {
    ResponseModel instance = new ResponseModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After params the parser already sits on that object's closing brace, so nothing is
      // skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jsonParser.getValueAsString(null));
    } else if ("params".equals(fieldName)) {
      // The Params mapper reads from the opening brace to the closing one. A params value that is
      // not an object, such as null or "x", is skipped and stores null.
      instance.setParams(PARAMS_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ResponseModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getMsg() != null) {
      jsonGenerator.writeStringField("msg", object.getMsg());
    }
    if (object.getParams() != null) {
      // The key is written first, then the Params mapper opens and closes the nested object itself
      // because it is called with true.
      jsonGenerator.writeFieldName("params");
      PARAMS_MAPPER.serialize(object.getParams(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
