/*
 * Converts ElevenStarMenuPcModel to and from JSON. parse walks one object and hands each value to
 * parseField, which reads four keys as ints and two as text. serialize writes all four int keys
 * every time and each text key only when it is not null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ElevenStarMenuPcModel$$JsonObjectMapper extends JsonMapper<ElevenStarMenuPcModel> {
  @Override
  public ElevenStarMenuPcModel parse(JsonParser jsonParser) throws IOException {
    ElevenStarMenuPcModel instance = new ElevenStarMenuPcModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input is skipped and returns null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values that were not read, so the loop lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarMenuPcModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attach".equals(fieldName)) {
      // getValueAsInt turns null into 0 and a numeric string such as "3" into 3, so attach,
      // promoter, star and topic_id read 0 when their key is absent or null.
      instance.setAttach(jsonParser.getValueAsInt());
    } else if ("product_name".equals(fieldName)) {
      instance.setProductName(jsonParser.getValueAsString(null));
    } else if ("promoter".equals(fieldName)) {
      instance.setPromoter(jsonParser.getValueAsInt());
    } else if ("star".equals(fieldName)) {
      instance.setStar(jsonParser.getValueAsInt());
    } else if ("topic_id".equals(fieldName)) {
      instance.setTopicId(jsonParser.getValueAsInt());
    } else if ("topic_name".equals(fieldName)) {
      instance.setTopicName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ElevenStarMenuPcModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Ints are written without a check; a reply without attach is parsed to 0 and written back as
    // "attach":0.
    jsonGenerator.writeNumberField("attach", object.getAttach());
    // Text keys are dropped when null, unlike the int keys around them.
    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("product_name", object.getProductName());
    }
    jsonGenerator.writeNumberField("promoter", object.getPromoter());
    jsonGenerator.writeNumberField("star", object.getStar());
    jsonGenerator.writeNumberField("topic_id", object.getTopicId());
    if (object.getTopicName() != null) {
      jsonGenerator.writeStringField("topic_name", object.getTopicName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
