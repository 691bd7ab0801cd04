/*
 * Converts one OT record reply to and from OtDetailModel. parse walks the object's keys and passes
 * each to parseField, which matches seven snake_case keys to the camel-case setters and ignores
 * any other key. serialize writes the same seven keys and omits nulls. Every field is held as
 * text, so no time or URL is converted here.
 */
package com.oppo.th.staff.models;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
public final class OtDetailModel$$JsonObjectMapper extends JsonMapper<OtDetailModel> {
  @Override
  public OtDetailModel parse(JsonParser jsonParser) throws IOException {
    OtDetailModel instance = new OtDetailModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array reply yields null, so a caller gets null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under ignored keys so the loop restarts on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OtDetailModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("check_in".equals(fieldName)) {
      instance.setCheckIn(jsonParser.getValueAsString(null));
    } else if ("check_out".equals(fieldName)) {
      instance.setCheckOut(jsonParser.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jsonParser.getValueAsString(null));
    } else if ("filepic_chkout".equals(fieldName)) {
      instance.setFilepicChkout(jsonParser.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      // A numeric value such as a staff_id of 301 is stored as "301"; a JSON null stores null.
      instance.setStaffId(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      instance.setWorkPerformance(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OtDetailModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that opened the enclosing object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCheckIn() != null) {
      jsonGenerator.writeStringField("check_in", object.getCheckIn());
    }
    if (object.getCheckOut() != null) {
      jsonGenerator.writeStringField("check_out", object.getCheckOut());
    }
    if (object.getFilepic() != null) {
      jsonGenerator.writeStringField("filepic", object.getFilepic());
    }
    if (object.getFilepicChkout() != null) {
      jsonGenerator.writeStringField("filepic_chkout", object.getFilepicChkout());
    }
    if (object.getStaffId() != null) {
      jsonGenerator.writeStringField("staff_id", object.getStaffId());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    // A model with only checkIn set writes just check_in, so the absent keys parse back as null.
    if (object.getWorkPerformance() != null) {
      jsonGenerator.writeStringField("work_performance", object.getWorkPerformance());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
