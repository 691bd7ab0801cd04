/*
 * Reads and writes PcInfoModel as JSON through Jackson's streaming tokens. parse checks that the
 * input opens an object, then moves onto each key's value and lets parseField set the matching
 * property. serialize writes the four keys back, and both methods hand each data element to the
 * DataItem mapper.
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

public final class PcInfoModel$$JsonObjectMapper extends JsonMapper<PcInfoModel> {
  /**
   * Looked up once and shared by every data element in both directions.
   */
  private static final JsonMapper<PcInfoModel.DataItem> DATA_ITEM_MAPPER = LoganSquare.mapperFor(PcInfoModel.DataItem.class);

  @Override
  public PcInfoModel parse(JsonParser jsonParser) throws IOException {
    PcInfoModel instance = new PcInfoModel();
    // An unstarted parser has no current token, so it is advanced once.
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
      // Skips a nested value that parseField left unread, such as an unknown key's object, so the
      // next token is again a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcInfoModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PcInfoModel.DataItem> collection = new ArrayList<PcInfoModel.DataItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element makes parse return null, and that null is kept in the list.
          collection.add(DATA_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setData(collection);
      } else {
        // A JSON null or any other non-array value gives null, while [] gives an empty list.
        instance.setData(null);
      }
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcInfoModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<PcInfoModel.DataItem> dataList = object.getData();
    if (dataList != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (PcInfoModel.DataItem element : dataList) {
        // Null entries, such as those from non-object elements, are left out of the output.
        if (element != null) {
          DATA_ITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMsg() != null) {
      jsonGenerator.writeStringField("msg", object.getMsg());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
