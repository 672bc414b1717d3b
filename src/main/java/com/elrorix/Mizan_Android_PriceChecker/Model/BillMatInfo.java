/*
 * Carries one material's pricing and descriptive data as a plain bean that Gson fills from JSON
 * and that Java serialization can also write out, since it implements Serializable. Every field is
 * marked @Expose and has a matching getter and setter with no validation or derived values, so
 * callers see exactly what was received. Numeric fields are typed to match their JSON: prices,
 * quantity, rates and dimensions are doubles, while DefaultUnit, IsService and OptHandleVAT are
 * ints.
 */
package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BillMatInfo implements Serializable {

    @Expose
    private String Mat_ID;

    /**
     * Kept as an int alongside DefaultUnitName; they are separate fields and nothing here keeps
     * the two consistent with each other.
     */
    @Expose
    private int DefaultUnit;

    @Expose
    private String DefaultUnitName;

    @Expose
    private double UnitPrice;

    @Expose
    private double UnitPriceTTC;

    /**
     * A double, so fractional quantities deserialize without loss; a JSON integer such as 3 reads
     * as 3.0.
     */
    @Expose
    private double Qty;

    /**
     * The six rates from here down are stored exactly as received; nothing in this class combines
     * them or bounds their range.
     */
    @Expose
    private double DiscRate;

    @Expose
    private double AddRate;

    @Expose
    private double MatDiscRate;

    @Expose
    private double MatAddRate;

    @Expose
    private double AgentDiscRate;

    @Expose
    private double AgentAddRate;

    /**
     * Stored apart from UnitPrice and UnitPriceTTC; no price here is computed from this rate.
     */
    @Expose
    private double VATRate;

    @Expose
    private String FreeUnitName;

    /**
     * An int rather than a boolean, so the JSON value must be a number; Gson rejects a true or
     * false token for this field.
     */
    @Expose
    private int IsService;

    @Expose
    private String MatCat_ID;

    @Expose
    private String MatColor_ID;

    @Expose
    private String MatMeasure_ID;

    /**
     * MatSize, MatWeight and MatArea are independent doubles; MatArea is not derived from the
     * other two.
     */
    @Expose
    private double MatSize;

    @Expose
    private double MatWeight;

    @Expose
    private double MatArea;

    @Expose
    private String FactoryCode;

    @Expose
    private String UnitExpression;

    /**
     * OptHandleVAT is an int while OptHandleTTC below is a boolean, so the JSON for these two
     * options must carry a number and a true/false value respectively.
     */
    @Expose
    private int OptHandleVAT;

    @Expose
    private boolean OptHandleTTC;

    public String getMat_ID() {
        return Mat_ID;
    }

    public void setMat_ID(String mat_ID) {
        Mat_ID = mat_ID;
    }

    public int getDefaultUnit() {
        return DefaultUnit;
    }

    public void setDefaultUnit(int defaultUnit) {
        DefaultUnit = defaultUnit;
    }

    public String getDefaultUnitName() {
        return DefaultUnitName;
    }

    public void setDefaultUnitName(String defaultUnitName) {
        DefaultUnitName = defaultUnitName;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public double getUnitPriceTTC() {
        return UnitPriceTTC;
    }

    public void setUnitPriceTTC(double unitPriceTTC) {
        UnitPriceTTC = unitPriceTTC;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getDiscRate() {
        return DiscRate;
    }

    public void setDiscRate(double discRate) {
        DiscRate = discRate;
    }

    public double getAddRate() {
        return AddRate;
    }

    public void setAddRate(double addRate) {
        AddRate = addRate;
    }

    public double getMatDiscRate() {
        return MatDiscRate;
    }

    public void setMatDiscRate(double matDiscRate) {
        MatDiscRate = matDiscRate;
    }

    public double getMatAddRate() {
        return MatAddRate;
    }

    public void setMatAddRate(double matAddRate) {
        MatAddRate = matAddRate;
    }

    public double getAgentDiscRate() {
        return AgentDiscRate;
    }

    public void setAgentDiscRate(double agentDiscRate) {
        AgentDiscRate = agentDiscRate;
    }

    public double getAgentAddRate() {
        return AgentAddRate;
    }

    public void setAgentAddRate(double agentAddRate) {
        AgentAddRate = agentAddRate;
    }

    public double getVATRate() {
        return VATRate;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the assignment would
     * set the parameter to itself and leave the field unchanged.
     */
    public void setVATRate(double VATRate) {
        this.VATRate = VATRate;
    }

    public String getFreeUnitName() {
        return FreeUnitName;
    }

    public void setFreeUnitName(String freeUnitName) {
        FreeUnitName = freeUnitName;
    }

    public int getIsService() {
        return IsService;
    }

    public void setIsService(int isService) {
        IsService = isService;
    }

    public String getMatCat_ID() {
        return MatCat_ID;
    }

    public void setMatCat_ID(String matCat_ID) {
        MatCat_ID = matCat_ID;
    }

    public String getMatColor_ID() {
        return MatColor_ID;
    }

    public void setMatColor_ID(String matColor_ID) {
        MatColor_ID = matColor_ID;
    }

    public String getMatMeasure_ID() {
        return MatMeasure_ID;
    }

    public void setMatMeasure_ID(String matMeasure_ID) {
        MatMeasure_ID = matMeasure_ID;
    }

    public double getMatSize() {
        return MatSize;
    }

    public void setMatSize(double matSize) {
        MatSize = matSize;
    }

    public double getMatWeight() {
        return MatWeight;
    }

    public void setMatWeight(double matWeight) {
        MatWeight = matWeight;
    }

    public double getMatArea() {
        return MatArea;
    }

    public void setMatArea(double matArea) {
        MatArea = matArea;
    }

    public String getFactoryCode() {
        return FactoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        FactoryCode = factoryCode;
    }

    public String getUnitExpression() {
        return UnitExpression;
    }

    public void setUnitExpression(String unitExpression) {
        UnitExpression = unitExpression;
    }

    public int getOptHandleVAT() {
        return OptHandleVAT;
    }

    public void setOptHandleVAT(int optHandleVAT) {
        OptHandleVAT = optHandleVAT;
    }

    public boolean isOptHandleTTC() {
        return OptHandleTTC;
    }

    public void setOptHandleTTC(boolean optHandleTTC) {
        OptHandleTTC = optHandleTTC;
    }
}
