/*
 * Converts one survey entry, CustomerSurveyModel.DataItem, to and from a JSON object with the
 * string keys topic and url. parse loops over the object's keys and sets the two it knows through
 * parseField; serialize writes topic, then url, leaving out either when null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomerSurveyModel$DataItem$$JsonObjectMapper extends JsonMapper<CustomerSurveyModel.DataItem> {
  @Override
  public CustomerSurveyModel.DataItem parse(JsonParser jsonParser) throws IOException {
    CustomerSurveyModel.DataItem instance = new CustomerSurveyModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a null in the data array, comes back as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over any object or array value the loop did not read, so the next key is read
      // correctly.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomerSurveyModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("topic".equals(fieldName)) {
      instance.setTopic(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      // A url sent as a number or boolean is kept as its text.
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomerSurveyModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getTopic() != null) {
      jsonGenerator.writeStringField("topic", object.getTopic());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
