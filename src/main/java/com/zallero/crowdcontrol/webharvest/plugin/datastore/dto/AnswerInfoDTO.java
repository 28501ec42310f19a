package com.zallero.crowdcontrol.webharvest.plugin.datastore.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * DTO used for storing DataStore step Answer information
 * 
 */
public class AnswerInfoDTO implements Serializable {

    private static final long serialVersionUID = -2763626203554946827L;
    
    /** Primary key */
    private Long id;

    /** Answer code */
    private String answerCode;

    /** Answer type */
    private String answerType;

    private boolean required;

    /** Position sequence */
    private int sequenceNumber;

    /** Answer options (text) */
    private String options;

    /** Data-store name */
    private String dataStoreName;

    /**
     * Indicates whether Not Applicable is allowed for the answer's field
     */
    private boolean allowNA;

    /** Indicates whether the answer field is multi-value (value lists) */
    private boolean multiValue;
    
    /** Indicates whether the answer can be used as a constant */
    private boolean constantable;

    /** default answer value */
    private String defaultValue;

    /** list of sub answers */
    private List<AnswerInfoDTO> subAnswers = new ArrayList<AnswerInfoDTO>();

    /**
     * Default constructor
     */
    public AnswerInfoDTO() {
        // do nothing
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public void setAnswerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public boolean isAllowNA() {
        return allowNA;
    }

    public boolean isMultiValue() {
        return multiValue;
    }

    public void setMultiValue(boolean multiValue) {
        this.multiValue = multiValue;
    }

    public boolean isConstantable() {
        return constantable;
    }

    public void setConstantable(boolean constantable) {
        this.constantable = constantable;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setAllowNA(boolean allowNA) {
        this.allowNA = allowNA;
    }

    public List<AnswerInfoDTO> getSubAnswers() {
        return subAnswers;
    }

    public void setSubAnswers(List<AnswerInfoDTO> subAnswers) {
        this.subAnswers = subAnswers;
    }

    /**
     * Appends to whatever list setSubAnswers last installed. A null or unmodifiable list there
     * makes this throw.
     */
    public void addSubAnswer(AnswerInfoDTO subAnswer) {
        this.subAnswers.add(subAnswer);
    }

    /**
     * Returns the answer options (if any) as a map
     * 
     * @return map of answer options or an empty map if the instance does
     *         not have any
     */
    public Map<String, String> getOptionsMap() {
        // A new map is built on each call, so editing the result never changes options. For "Yes =
        // y|No=n" the result is {"yes":"y","no":"n"}. Keys are trimmed and lower-cased. Values are
        // kept as given, spaces included.
        Map<String, String> result = new HashMap<String, String>();
        if (StringUtils.isNotBlank(options)){
            // String.split takes a regex, so the pipe must be escaped. An unescaped "|" matches
            // the empty string and would split between every character.
            for (String option : options.split("\\|")){
                String[] values = option.split("=");
                // Entries without "=" are skipped. So is "a=", because split drops trailing empty
                // strings. In "a=b=c" only "b" is kept. When keys repeat, the later entry wins.
                if (values.length > 1){
                    result.put(values[0].trim().toLowerCase(), values[1]);
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Only the code and type are printed. Id, options and sub-answers are omitted.
        return "AnswerInfoDTO [answerCode=" + answerCode + ", answerType=" + answerType + "]";
    }

    public String getDataStoreName() {
        return dataStoreName;
    }

    public void setDataStoreName(String dataStoreName) {
        this.dataStoreName = dataStoreName;
    }
}
