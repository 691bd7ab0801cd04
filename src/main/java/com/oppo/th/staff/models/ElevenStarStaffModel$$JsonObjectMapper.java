/*
 * Converts the staff reply between JSON and ElevenStarStaffModel: a success string and a staff
 * array, with each element handled by the StaffItem mapper. parse drives the loop over keys and
 * parseField fills the model. serialize writes the same two keys and leaves out any that are null.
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

public final class ElevenStarStaffModel$$JsonObjectMapper extends JsonMapper<ElevenStarStaffModel> {
  /**
   * Class-wide lookup of the element mapper, shared by all calls.
   */
  private static final JsonMapper<ElevenStarStaffModel.StaffItem> STAFF_ITEM_MAPPER = LoganSquare.mapperFor(ElevenStarStaffModel.StaffItem.class);

  @Override
  public ElevenStarStaffModel parse(JsonParser jsonParser) throws IOException {
    ElevenStarStaffModel instance = new ElevenStarStaffModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // For a body that is not an object, such as a bare array or null, the result is null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren only moves the parser when it sits on the start of an object or array. After
      // a consumed staff array it sits on the end, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarStaffModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("staff".equals(fieldName)) {
      // A staff value that is not an array, such as null, gives a null list, while [] gives an
      // empty one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ElevenStarStaffModel.StaffItem> collection = new ArrayList<ElevenStarStaffModel.StaffItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-object elements come back as null entries in the list.
          collection.add(STAFF_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setStaff(collection);
      } else {
        instance.setStaff(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ElevenStarStaffModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ElevenStarStaffModel.StaffItem> staffList = object.getStaff();
    if (staffList != null) {
      jsonGenerator.writeFieldName("staff");
      jsonGenerator.writeStartArray();
      for (ElevenStarStaffModel.StaffItem element : staffList) {
        // Null entries are left out of the written array.
        if (element != null) {
          STAFF_ITEM_MAPPER.serialize(element, jsonGenerator, true);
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
