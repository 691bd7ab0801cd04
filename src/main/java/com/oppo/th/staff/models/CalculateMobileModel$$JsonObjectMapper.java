/*
 * Builds a CalculateMobileModel in two passes. First, object reads the whole JSON object into
 * nested maps of text values and lists. Then parse pulls each list out with list, text and number
 * and calls the item constructors. Each brand holds its own list_models, so each brand's map is
 * walked for its models before the brand is built. parseField only skips and serialize throws, so
 * this mapper is for reading only.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads CalculateMobileModel with the brands, models and option lists it holds. Missing lists read
 * as empty, missing numbers as 0.
 */
public final class CalculateMobileModel$$JsonObjectMapper extends JsonMapper<CalculateMobileModel> {
  @Override
  public CalculateMobileModel parse(JsonParser jsonParser) throws IOException {
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // object starts from the START_OBJECT the parser is on and leaves it on the matching
    // END_OBJECT, which is where a parent mapper expects to resume.
    Map<String, Object> root = object(jsonParser);
    List<CalculateMobileModel.ListBrandItem> brands = new ArrayList<>();
    for (Map<String, Object> brand : list(root, "list_brand")) {
      List<ListModelsItem> models = new ArrayList<>();
      for (Map<String, Object> m : list(brand, "list_models")) {
        // Each number falls back to 0 and each text to null, e.g. a model with no price key gets
        // price 0.
        models.add(new ListModelsItem(number(m, "model_id"), text(m, "model_name"), number(m, "rom_id"),
            text(m, "rom_name"), number(m, "price"), number(m, "oppo_support")));
      }
      brands.add(new CalculateMobileModel.ListBrandItem(number(brand, "id"), text(brand, "name"), models));
    }
    List<ListConditionItem> conditions = new ArrayList<>();
    for (Map<String, Object> c : list(root, "list_condition")) {
      conditions.add(new ListConditionItem(number(c, "id"), text(c, "name"), text(c, "grade"), number(c, "deduct")));
    }
    List<ListBuyItem> buys = new ArrayList<>();
    for (Map<String, Object> b : list(root, "list_buy")) {
      buys.add(new ListBuyItem(number(b, "id"), text(b, "name"), number(b, "po_support")));
    }
    List<ListProblemItem> problems = new ArrayList<>();
    for (Map<String, Object> p : list(root, "list_problem")) {
      problems.add(new ListProblemItem(number(p, "id"), text(p, "name"), number(p, "deduct")));
    }
    List<ListAccessoryItem> accessories = new ArrayList<>();
    for (Map<String, Object> a : list(root, "list_accessory")) {
      accessories.add(new ListAccessoryItem(number(a, "id"), text(a, "name"), number(a, "price")));
    }
    // success is read with text, so a missing or array-valued success gives null.
    return new CalculateMobileModel(text(root, "success"), brands, conditions, buys, problems, accessories);
  }

  /** The model is built whole in parse, so there are no single fields to set. */
  @Override
  public void parseField(CalculateMobileModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // If a caller does reach this, skipping keeps the stream aligned: an object or array value is
    // passed over whole.
    jsonParser.skipChildren();
  }

  /** The app only reads this model; it never sends one. */
  @Override
  public void serialize(CalculateMobileModel object, JsonGenerator generator, boolean writeStartAndEnd) {
    throw new UnsupportedOperationException("CalculateMobileModel is only read");
  }

  /**
   * The object the parser is on: scalars as text, arrays of objects as lists of maps. Leaves the
   * parser on the object's END_OBJECT.
   */
  private static Map<String, Object> object(JsonParser jsonParser) throws IOException {
    Map<String, Object> fields = new HashMap<>();
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String name = jsonParser.getCurrentName();
      // Arrays become lists of maps; any element that is not an object, such as a number, is
      // dropped rather than kept as null.
      if (jsonParser.nextToken() == JsonToken.START_ARRAY) {
        List<Map<String, Object>> items = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            // Recursion reads nested objects the same way, at any depth, and returns on their
            // END_OBJECT, so nextToken then moves to the next element.
            items.add(object(jsonParser));
          } else {
            jsonParser.skipChildren();
          }
        }
        fields.put(name, items);
      } else {
        // A scalar is stored as text, so 1500 becomes "1500"; an object value gives null here, and
        // skipChildren passes over its contents.
        fields.put(name, jsonParser.getValueAsString(null));
        jsonParser.skipChildren();
      }
    }
    return fields;
  }

  @SuppressWarnings("unchecked")
  private static List<Map<String, Object>> list(Map<String, Object> fields, String name) {
    Object value = fields.get(name);
    // A missing key or a value that is not an array, e.g. a string, gives a new empty list, so the
    // loops in parse just run zero times.
    return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<Map<String, Object>>();
  }

  private static String text(Map<String, Object> fields, String name) {
    Object value = fields.get(name);
    return value instanceof String ? (String) value : null;
  }

  private static int number(Map<String, Object> fields, String name) {
    try {
      // Integer.parseInt throws NumberFormatException for null too, so a missing key, a JSON null
      // or text like "12.5" all give 0, while "-3" gives -3.
      return Integer.parseInt(text(fields, name));
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
