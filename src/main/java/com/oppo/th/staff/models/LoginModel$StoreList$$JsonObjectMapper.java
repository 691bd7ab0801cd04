/*
 * Converts a LoginModel.StoreList to and from a JSON object with the string keys "store_id" and
 * "store_name". parse walks the object's tokens and hands each key to parseField, and serialize
 * writes back only the non-null fields under the same keys.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginModel$StoreList$$JsonObjectMapper extends JsonMapper<LoginModel.StoreList> {

  @Override
  public LoginModel.StoreList parse(JsonParser jp) throws IOException {
    LoginModel.StoreList object = new LoginModel.StoreList();
    // A fresh parser has no current token until the first nextToken, so parse works both at the
    // start of a stream and when it is already on the object's START_OBJECT.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // A key holding a nested object or array is skipped whole, so the next nextToken lands on
      // the following field name.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LoginModel.StoreList object, String fieldName, JsonParser jp) throws IOException {
    if ("store_id".equals(fieldName)) {
      object.setStore_id(jp.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      object.setStore_name(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginModel.StoreList object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getStore_id() != null) {
      jgen.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
