/*
 * Reads and writes a CustomerSurveyModel in JSON: a success string and a data array of surveys,
 * each converted by DATA_ITEM_MAPPER. parse loops over the top object's keys and routes each one
 * to parseField, which fills data and success and ignores other keys. serialize writes data first
 * and then success, each only when not null.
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

public final class CustomerSurveyModel$$JsonObjectMapper extends JsonMapper<CustomerSurveyModel> {
  private static final JsonMapper<CustomerSurveyModel.DataItem> DATA_ITEM_MAPPER = LoganSquare.mapperFor(CustomerSurveyModel.DataItem.class);

  @Override
  public CustomerSurveyModel parse(JsonParser jsonParser) throws IOException {
    CustomerSurveyModel instance = new CustomerSurveyModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object yields null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an ignored key whose value is nested, keeping the loop aligned on key
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomerSurveyModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomerSurveyModel.DataItem> collection = new ArrayList<CustomerSurveyModel.DataItem>();
        // A survey entry that is not an object is kept as null, so [null, {...}] gives two entries
        // with the first null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(DATA_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setData(collection);
      } else {
        // A data value that is not an array leaves getData returning null.
        instance.setData(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomerSurveyModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CustomerSurveyModel.DataItem> dataList = object.getData();
    if (dataList != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (CustomerSurveyModel.DataItem element : dataList) {
        // Null entries are not written, so reading the output back can give fewer surveys.
        if (element != null) {
          DATA_ITEM_MAPPER.serialize(element, jsonGenerator, true);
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
