/*
 * Converts between a login reply in JSON and LoginModel. parse checks for an object and then loops
 * over its keys, handing each to parseField, which sets the matching field. parseField builds the
 * string list and the store list itself and delegates covid_setting and each store entry to their
 * own mappers. serialize writes the keys in alphabetical order, skipping null strings, lists and
 * nested objects, but it always writes the two int keys and the boolean key. The two nested
 * mappers are fetched once into static fields and shared by every call.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.oppo.th.staff.system.covid.model.CovidSettingModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LoginModel$$JsonObjectMapper extends JsonMapper<LoginModel> {
  /**
   * Looked up from LoganSquare once, when the class loads, so each store entry is parsed and
   * written without a lookup on every call.
   */
  private static final JsonMapper<LoginModel.StoreList> COM_OPPO_TH_STAFF_MODELS_LOGINMODEL_STORELIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginModel.StoreList.class);

  private static final JsonMapper<CovidSettingModel> COM_OPPO_TH_STAFF_SYSTEM_COVID_MODEL_COVIDSETTINGMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CovidSettingModel.class);

  @Override
  public LoginModel parse(JsonParser jp) throws IOException {
    LoginModel object = new LoginModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object yields null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves onto the value. For a list or a nested object that value is its opening bracket,
      // which the array branches and nested mappers below start from.
      jp.nextToken();
      parseField(object, fieldName, jp);
      // The matched arrays already end on their closing bracket, where skipping does nothing; an
      // object or array under any other key is passed over whole here.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LoginModel object, String fieldName, JsonParser jp) throws IOException {
    if ("area".equals(fieldName)) {
      object.setArea(jp.getValueAsString(null));
    } else if ("covid_setting".equals(fieldName)) {
      // The covid value is handed to its own mapper with the parser already on that value, and
      // whatever the mapper returns is stored, null included.
      object.setCovidSettingModel(COM_OPPO_TH_STAFF_SYSTEM_COVID_MODEL_COVIDSETTINGMODEL__JSONOBJECTMAPPER.parse(jp));
    } else if ("email".equals(fieldName)) {
      object.setEmail(jp.getValueAsString(null));
    } else if ("first_test".equals(fieldName)) {
      object.setFirstTest(jp.getValueAsString(null));
    } else if ("first_test_group".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the list to null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is kept as a null entry. For example, ["A", null] gives a list of
          // two, though serialize later writes only ["A"].
          collection1.add(jp.getValueAsString(null));
        }
        object.setFirstTestGroup(collection1);
      } else {
        object.setFirstTestGroup(null);
      }
    } else if ("group_id".equals(fieldName)) {
      object.setGroup_id(jp.getValueAsString(null));
    } else if ("is_update_bod".equals(fieldName)) {
      // A number written as text is parsed, so "1" gives 1; a value that cannot become an int,
      // JSON null included, gives 0.
      object.setIs_Update_Bod(jp.getValueAsInt());
    } else if ("isbirthday".equals(fieldName)) {
      // true, a nonzero number or the text "true" give true; anything else gives false.
      object.setIsbirthday(jp.getValueAsBoolean());
    } else if ("iscount_brandshop".equals(fieldName)) {
      object.setIscountBrandshop(jp.getValueAsInt());
    } else if ("public_id".equals(fieldName)) {
      object.setPublic_id(jp.getValueAsString(null));
    } else if ("regional_market".equals(fieldName)) {
      object.setRegional_market(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      object.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      object.setStaff_id(jp.getValueAsString(null));
    } else if ("staff_level".equals(fieldName)) {
      object.setStaff_level(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      object.setStaff_name(jp.getValueAsString(null));
    } else if ("store_list".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LoginModel.StoreList> collection1 = new ArrayList<LoginModel.StoreList>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each element, JSON null included, goes to the store mapper as it stands, and one
          // result is added per element, so the list matches the array's length.
          collection1.add(COM_OPPO_TH_STAFF_MODELS_LOGINMODEL_STORELIST__JSONOBJECTMAPPER.parse(jp));
        }
        object.setStore_list(collection1);
      } else {
        object.setStore_list(null);
      }
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jp.getValueAsString(null));
    } else if ("training".equals(fieldName)) {
      object.setTraining(jp.getValueAsString(null));
    } else if ("user_created".equals(fieldName)) {
      object.setUser_created(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getArea() != null) {
      jgen.writeStringField("area", object.getArea());
    }
    if (object.getCovidSettingModel() != null) {
      // The field name is written first and the nested mapper is asked to write its own braces,
      // giving "covid_setting":{...}.
      jgen.writeFieldName("covid_setting");
      COM_OPPO_TH_STAFF_SYSTEM_COVID_MODEL_COVIDSETTINGMODEL__JSONOBJECTMAPPER.serialize(object.getCovidSettingModel(), jgen, true);
    }
    if (object.getEmail() != null) {
      jgen.writeStringField("email", object.getEmail());
    }
    if (object.getFirstTest() != null) {
      jgen.writeStringField("first_test", object.getFirstTest());
    }
    List<String> lststring = object.getFirstTestGroup();
    if (lststring != null) {
      jgen.writeFieldName("first_test_group");
      jgen.writeStartArray();
      for (String lststring_element : lststring) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (lststring_element != null) {
          jgen.writeString(lststring_element);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getGroup_id() != null) {
      jgen.writeStringField("group_id", object.getGroup_id());
    }
    // Unlike the string keys, these three have no null check and are written on every call, so
    // they appear in the output even when the parsed JSON lacked them.
    jgen.writeNumberField("is_update_bod", object.getIs_Update_Bod());
    jgen.writeBooleanField("isbirthday", object.getIsbirthday());
    jgen.writeNumberField("iscount_brandshop", object.getIscountBrandshop());
    if (object.getPublic_id() != null) {
      jgen.writeStringField("public_id", object.getPublic_id());
    }
    if (object.getRegional_market() != null) {
      jgen.writeStringField("regional_market", object.getRegional_market());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_id() != null) {
      jgen.writeStringField("staff_id", object.getStaff_id());
    }
    if (object.getStaff_level() != null) {
      jgen.writeStringField("staff_level", object.getStaff_level());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    List<LoginModel.StoreList> lststorelist = object.getStore_list();
    if (lststorelist != null) {
      jgen.writeFieldName("store_list");
      jgen.writeStartArray();
      for (LoginModel.StoreList lststorelist_element : lststorelist) {
        if (lststorelist_element != null) {
          // Entries are written as full objects through the store mapper; null entries are
          // skipped, as they are for first_test_group.
          COM_OPPO_TH_STAFF_MODELS_LOGINMODEL_STORELIST__JSONOBJECTMAPPER.serialize(lststorelist_element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getTraining() != null) {
      jgen.writeStringField("training", object.getTraining());
    }
    if (object.getUser_created() != null) {
      jgen.writeStringField("user_created", object.getUser_created());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
