/*
 * Converts a reply holding success and resultFacebookList between JSON and EventFaceBookModel,
 * with each list element going through the FacebookItem mapper. parse loops over the keys,
 * parseField sets the matching field, and serialize writes the fields that are not null.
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

public final class EventFaceBookModel$$JsonObjectMapper extends JsonMapper<EventFaceBookModel> {
  /**
   * Resolved once and reused for every list element.
   */
  private static final JsonMapper<EventFaceBookModel.FacebookItem> FACEBOOK_ITEM_MAPPER = LoganSquare.mapperFor(EventFaceBookModel.FacebookItem.class);

  @Override
  public EventFaceBookModel parse(JsonParser jsonParser) throws IOException {
    EventFaceBookModel instance = new EventFaceBookModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A body that is not an object returns null after being skipped.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EventFaceBookModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("resultFacebookList".equals(fieldName)) {
      // A value that is not an array sets the list to null. Each element that is not an object
      // adds a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EventFaceBookModel.FacebookItem> collection = new ArrayList<EventFaceBookModel.FacebookItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(FACEBOOK_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setResultFacebookList(collection);
      } else {
        instance.setResultFacebookList(null);
      }
    } else if ("success".equals(fieldName)) {
      // Text form of any scalar, or null for JSON null.
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(EventFaceBookModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<EventFaceBookModel.FacebookItem> resultFacebookListList = object.getResultFacebookList();
    if (resultFacebookListList != null) {
      jsonGenerator.writeFieldName("resultFacebookList");
      jsonGenerator.writeStartArray();
      for (EventFaceBookModel.FacebookItem element : resultFacebookListList) {
        // Null items are skipped when writing, so the array can be shorter than the list.
        if (element != null) {
          FACEBOOK_ITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
