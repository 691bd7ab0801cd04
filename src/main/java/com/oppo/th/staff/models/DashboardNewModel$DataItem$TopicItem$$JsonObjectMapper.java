/*
 * Reads and writes a single topic with two text values, the innermost level of the newer dashboard
 * tree; the score-card mapper calls parse for each element of a topic array.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardNewModel$DataItem$TopicItem$$JsonObjectMapper extends JsonMapper<DashboardNewModel.DataItem.TopicItem> {
  @Override
  public DashboardNewModel.DataItem.TopicItem parse(JsonParser jsonParser) throws IOException {
    DashboardNewModel.DataItem.TopicItem instance = new DashboardNewModel.DataItem.TopicItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object topic yields null, which the card mapper adds to its list as it is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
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
  public void parseField(DashboardNewModel.DataItem.TopicItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("situation".equals(fieldName)) {
      // Scalars are stored as text, so a numeric situation of 3 becomes "3".
      instance.setSituation(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DashboardNewModel.DataItem.TopicItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null field is left out, so a topic with neither value is written as {}.
    if (object.getSituation() != null) {
      jsonGenerator.writeStringField("situation", object.getSituation());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
