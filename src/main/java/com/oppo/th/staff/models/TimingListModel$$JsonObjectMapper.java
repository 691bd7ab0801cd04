/*
 * Turns a JSON object into a TimingListModel by walking the Jackson token stream by hand: parse
 * reads the top-level keys and hands each element of the "timing" array to item, which fills one
 * TimingItem from its keys. Both loops read a key, step to its value, store it if the key is
 * known, then call skipChildren so that a nested object or array under any other key is passed
 * over whole.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads TimingListModel and its timing items. A missing timing list reads as empty, missing
 * numbers as 0 and missing texts as null.
 */
public final class TimingListModel$$JsonObjectMapper extends JsonMapper<TimingListModel> {
  @Override
  public TimingListModel parse(JsonParser jsonParser) throws IOException {
    // A parser that has not been started has no current token yet; stepping once puts it on the
    // first token of the document.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or a top-level array, is skipped and gives null
    // instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    String success = null;
    // A "timing" value that is null or not an array also leaves this list empty, so the model's
    // list is not null here.
    List<TimingListModel.TimingItem> timing = new ArrayList<>();
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      if ("success".equals(fieldName)) {
        success = jsonParser.getValueAsString(null);
      } else if ("timing".equals(fieldName) && jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          timing.add(item(jsonParser));
        }
      }
      // After the array loop the parser sits on END_ARRAY, where this call does nothing; for an
      // unknown key holding an object or array it jumps to the end of that value.
      jsonParser.skipChildren();
    }
    return new TimingListModel(success, timing);
  }

  private static TimingListModel.TimingItem item(JsonParser jsonParser) throws IOException {
    TimingListModel.TimingItem item = new TimingListModel.TimingItem();
    // An array element that is not an object, such as null, still becomes an item with every field
    // at its default, and parse adds it to the list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return item;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      switch (fieldName) {
        case "brand_name": item.brandName = jsonParser.getValueAsString(null); break;
        case "model_name": item.modelName = jsonParser.getValueAsString(null); break;
        case "capasity_name": item.capasityName = jsonParser.getValueAsString(null); break;
        case "grade": item.grade = jsonParser.getValueAsString(null); break;
        case "tracking_no": item.trackingNo = jsonParser.getValueAsString(null); break;
        // getValueAsInt gives 0 for null or for text that is not a number, and turns numeric text
        // such as "150" into 150.
        case "value": item.value = jsonParser.getValueAsInt(); break;
        case "oppo_support": item.oppoSupport = jsonParser.getValueAsInt(); break;
        case "po_support": item.poSupport = jsonParser.getValueAsInt(); break;
        case "total": item.total = jsonParser.getValueAsInt(); break;
        case "trade_date": item.tradeDate = jsonParser.getValueAsString(null); break;
        case "img_front": item.imgFront = jsonParser.getValueAsString(null); break;
        case "img_back": item.imgBack = jsonParser.getValueAsString(null); break;
        case "img_signature": item.imgSignature = jsonParser.getValueAsString(null); break;
        case "img_public_id": item.imgPublicId = jsonParser.getValueAsString(null); break;
        default: break;
      }
      // Skips the whole value of any key the switch ignores when that value is an object or array,
      // so the loop stays on this item's own keys.
      jsonParser.skipChildren();
    }
    return item;
  }

  /** The model is built whole in parse, so there are no single fields to set. */
  @Override
  public void parseField(TimingListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    jsonParser.skipChildren();
  }

  /** The app only reads this model; it never sends one. */
  @Override
  public void serialize(TimingListModel object, JsonGenerator generator, boolean writeStartAndEnd) {
    throw new UnsupportedOperationException("TimingListModel is only read");
  }
}
