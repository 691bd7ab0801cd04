/*
 * Reads and writes a push-notification answer whose msg key holds an array of message objects and
 * whose success key holds a string. parseField handles both keys and hands each array element to
 * the PushMsg mapper. serialize writes msg and then success, using that same mapper for the
 * elements.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PushNotificationModel$$JsonObjectMapper extends JsonMapper<PushNotificationModel> {
  /**
   * The element mapper is looked up from LoganSquare once, when this class loads, and shared by
   * every call.
   */
  private static final JsonMapper<PushNotificationModel.PushMsg> COM_OPPO_TH_STAFF_MODELS_PUSHNOTIFICATIONMODEL_PUSHMSG__JSONOBJECTMAPPER = LoganSquare.mapperFor(PushNotificationModel.PushMsg.class);

  @Override
  public PushNotificationModel parse(JsonParser jp) throws IOException {
    PushNotificationModel object = new PushNotificationModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object yields null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // When msg held an array, parseField has already read it to its end, so this call does
      // nothing there.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PushNotificationModel object, String fieldName, JsonParser jp) throws IOException {
    if ("msg".equals(fieldName)) {
      // Only an array gives a list; any other value sets it to null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PushNotificationModel.PushMsg> collection1 = new ArrayList<PushNotificationModel.PushMsg>();
        // An empty array yields an empty list, not null; elements for which the PushMsg mapper
        // returns null are left out, so the list can be shorter than the array.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          PushNotificationModel.PushMsg item1;
          item1 = COM_OPPO_TH_STAFF_MODELS_PUSHNOTIFICATIONMODEL_PUSHMSG__JSONOBJECTMAPPER.parse(jp);
          if (item1 != null) {
            collection1.add(item1);
          }
        }
        object.setMsg(collection1);
      } else {
        object.setMsg(null);
      }
    } else if ("success".equals(fieldName)) {
      // A boolean or number value is kept as its text, e.g. true becomes "true".
      object.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PushNotificationModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<PushNotificationModel.PushMsg> lslpushmsg = object.getMsg();
    // A null list writes no msg key, while an empty list writes an empty array.
    if (lslpushmsg != null) {
      jgen.writeFieldName("msg");
      jgen.writeStartArray();
      for (PushNotificationModel.PushMsg element1 : lslpushmsg) {
        // Null elements are skipped, so the array written holds only the non-null messages, in
        // their order.
        if (element1 != null) {
          COM_OPPO_TH_STAFF_MODELS_PUSHNOTIFICATIONMODEL_PUSHMSG__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
