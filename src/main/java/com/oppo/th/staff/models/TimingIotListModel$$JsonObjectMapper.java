/*
 * Converts TimingIotListModel to and from JSON using LoganSquare's streaming mapper API on top of
 * Jackson's parser and generator. parse walks the root object's fields and passes each value token
 * to parseField, which only reacts to "timing_iot_list" and hands each array element to the shared
 * item mapper. serialize writes the same key back through that item mapper.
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

public final class TimingIotListModel$$JsonObjectMapper extends JsonMapper<TimingIotListModel> {
  /**
   * Element mapper, looked up once when the class loads and shared by parse and serialize.
   */
  private static final JsonMapper<TimingIotListItem> COM_OPPO_TH_STAFF_MODELS_TIMINGIOTLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(TimingIotListItem.class);

  @Override
  public TimingIotListModel parse(JsonParser jsonParser) throws IOException {
    TimingIotListModel instance = new TimingIotListModel();
    // A fresh parser has no current token yet, so advancing once lets the check below see the root
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A root that is not an object, such as an array or a bare number, is skipped whole and
      // yields null rather than an empty model.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, because parseField reads the current token as
      // the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If an unknown field's value is an object or array, this skips past its contents so the
      // next loop step lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TimingIotListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("timing_iot_list".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TimingIotListItem> collection8 = new ArrayList<TimingIotListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection8.add(COM_OPPO_TH_STAFF_MODELS_TIMINGIOTLISTITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setTimingIotList(collection8);
      } else {
        instance.setTimingIotList(null);
      }
    }
  }

  @Override
  public void serialize(TimingIotListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<TimingIotListItem> lslist8 = object.getTimingIotList();
    // A null list leaves the key out entirely, and null elements are dropped when writing, so [a,
    // null, b] is written as [a, b].
    if (lslist8 != null) {
      jsonGenerator.writeFieldName("timing_iot_list");
      jsonGenerator.writeStartArray();
      for (TimingIotListItem lslistElement8 : lslist8) {
        if (lslistElement8 != null) {
          COM_OPPO_TH_STAFF_MODELS_TIMINGIOTLISTITEM__JSONOBJECTMAPPER.serialize(lslistElement8, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
