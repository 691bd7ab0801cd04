/*
 * Converts DashboardModel to and from JSON for LoganSquare, and hands each element of the two
 * product lists to the SelloutItem mapper. parse puts the parser on the root object, walks it one
 * key at a time and passes each value to parseField, which fills the instance through its setters.
 * serialize writes the same three keys back and leaves out any that are null. Both list keys share
 * one parse-and-write pattern, so a change to one should be made to the other as well.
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

public final class DashboardModel$$JsonObjectMapper extends JsonMapper<DashboardModel> {
  /**
   * Looked up once when this class loads and reused for every element of both lists.
   */
  private static final JsonMapper<DashboardModel.SelloutItem> SELLOUTITEM_MAPPER = LoganSquare.mapperFor(DashboardModel.SelloutItem.class);

  @Override
  public DashboardModel parse(JsonParser jsonParser) throws IOException {
    DashboardModel instance = new DashboardModel();
    // A fresh parser has no current token yet, so advancing once lands on the root; a parser
    // already placed on a nested object, as when called from an array loop, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any root other than an object, such as a bare array or a string, is skipped whole and yields
    // null rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value so parseField sees the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not consume an object or array value, such as an unknown key holding
      // {...}, this jumps to its end so the next iteration reads a key; after a consumed array the
      // parser sits on END_ARRAY and nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sellout_all".equals(fieldName)) {
      // Only a JSON array builds a list; null, a string or an object stores null, and an object
      // value is then skipped by the skipChildren in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardModel.SelloutItem> collection = new ArrayList<DashboardModel.SelloutItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element should be an object; an element such as 5 makes the item mapper return
          // null, so [{...}, 5] yields a two-entry list whose second entry is null.
          collection.add(SELLOUTITEM_MAPPER.parse(jsonParser));
        }
        instance.setSelloutAll(collection);
      } else {
        instance.setSelloutAll(null);
      }
    } else if ("sellout_hero".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardModel.SelloutItem> collection = new ArrayList<DashboardModel.SelloutItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(SELLOUTITEM_MAPPER.parse(jsonParser));
        }
        instance.setSelloutHero(collection);
      } else {
        instance.setSelloutHero(null);
      }
    } else if ("success".equals(fieldName)) {
      // Scalars become text, so true is stored as "true" and 1 as "1"; JSON null or an object
      // gives null.
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DashboardModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller that has already opened an object write these keys into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DashboardModel.SelloutItem> listSelloutAll = object.getSelloutAll();
    if (listSelloutAll != null) {
      jsonGenerator.writeFieldName("sellout_all");
      jsonGenerator.writeStartArray();
      for (DashboardModel.SelloutItem element : listSelloutAll) {
        // Null entries are dropped, so a list read from [{...}, 5] is written back with one
        // element.
        if (element != null) {
          SELLOUTITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<DashboardModel.SelloutItem> listSelloutHero = object.getSelloutHero();
    if (listSelloutHero != null) {
      jsonGenerator.writeFieldName("sellout_hero");
      jsonGenerator.writeStartArray();
      for (DashboardModel.SelloutItem element : listSelloutHero) {
        if (element != null) {
          SELLOUTITEM_MAPPER.serialize(element, jsonGenerator, true);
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
