/*
 * Shows the details of one machine record passed in as the Serializable extra "add_machine", lets
 * the user attach, replace, view or remove up to eight photos, and hands the edited record back by
 * broadcast. Photos move along one path: an add button sets type and opens the PopWindowUtils
 * popup, onActivityResult gets a local path, imageChange sends it to EditImageActivity, the edited
 * file comes back under ACTION_REQUEST_EDITIMAGE, postPicData uploads it, and upPicSuccess writes
 * the returned URL into both the matching field and result. The fields type, picPath and result
 * carry state across these asynchronous steps, so type must not change between a tap and its
 * upload callback. The tag value from the record picks the mode: "1" checks three required photos
 * and broadcasts "machine_sure", while "2" relabels the button and opens a verify dialog.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.cyrivia.mylibrary.cropimageview.EditImageutils;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.R2;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 *
 * 机具信息
 *
 */
public class AddMachineSureAct extends BaseAct implements PopWindowUtils.TakePicClickListener
        ,CustomDialog.MyDialog,BaseAct.ReceiverListener,RequestData.MyPicUpCallBack {
    /**
     * Value TextViews taken from inside the included row layouts in initView, each paired with a
     * row label set by setLinearText; executeTv gets no value from the record.
     */
    private TextView executeTv;
    private TextView numTv;
    private TextView engineTv;
    private TextView dateTv;
    private TextView companyTv;
    private TextView moneyTv;

    /**
     * Each photo slot has three bound views: the image, an add button (*_btn) and a delete icon
     * (iv_delete_*). initView, upPicSuccess and the delete branches of onClick always set the add
     * button and the delete icon to opposite visibility.
     */
    @BindView(R2.id.machine_dengjzszp)
    ImageView machine_dengjzszp;
    @BindView(R2.id.machine_dengjzszp_btn)
    ImageView machine_dengjzszp_btn;
    @BindView(R2.id.machine_driving)
    ImageView machine_driving;
    @BindView(R2.id.machine_driving_btn)
    ImageView machine_driving_btn;
    @BindView(R2.id.machine_drivingtwo)
    ImageView machine_drivingtwo;
    @BindView(R2.id.machine_drivingtwo_btn)
    ImageView machine_drivingtwo_btn;
    @BindView(R2.id.machine_engine_btn)
    ImageView machine_engine_btn;
    @BindView(R2.id.machine_engine)
    ImageView machine_engine;
    @BindView(R2.id.machine_image)
    ImageView machine_image;
    @BindView(R2.id.machine_license)
    ImageView machine_license;
    @BindView(R2.id.machine_license_btn)
    ImageView machine_license_btn;
    @BindView(R2.id.machine_name)
    TextView machine_name;
    @BindView(R2.id.machine_mode)
    TextView machine_mode;
    @BindView(R2.id.machine_people_btn)
    ImageView machine_people_btn;
    @BindView(R2.id.machine_people_qr)
    ImageView machine_people_qr;
    @BindView(R2.id.machine_qr_btn)
    ImageView machine_qr_btn;
    @BindView(R2.id.machine_rensfzhy)
    ImageView machine_rensfzhy;
    @BindView(R2.id.machine_rensfzhy_btn)
    ImageView machine_rensfzhy_btn;
    @BindView(R2.id.machine_sure)
    Button machine_sure;
    @BindView(R2.id.machine_type)
    TextView machine_type;
    @BindView(R2.id.iv_delete_dengjzszptwo)
    ImageView iv_delete_dengjzszptwo;
    @BindView(R2.id.iv_delete_driving)
    ImageView iv_delete_driving;
    @BindView(R2.id.iv_delete_drivingtwo)
    ImageView iv_delete_drivingtwo;
    @BindView(R2.id.iv_delete_engine)
    ImageView iv_delete_engine;
    @BindView(R2.id.iv_delete_license)
    ImageView iv_delete_license;
    @BindView(R2.id.iv_delete_people)
    ImageView iv_delete_people;
    @BindView(R2.id.iv_delete_qr)
    ImageView iv_delete_qr;
    @BindView(R2.id.iv_delete_rensfzhytwo)
    ImageView iv_delete_rensfzhytwo;
    @BindView(R2.id.iv_machine_people)
    ImageView iv_machine_people;
    /**
     * Whole-row containers, hidden in initView only when tag is "1", flag is true and the slot's
     * value is empty, so a read-only view shows no empty rows.
     */
    @BindView(R2.id.lin_fa)
    LinearLayout lin_fa;
    @BindView(R2.id.add_rensfzhy)
    LinearLayout add_rensfzhy;
    @BindView(R2.id.add_dengjzszp)
    LinearLayout add_dengjzszp;
    @BindView(R2.id.add_xsz1lin)
    LinearLayout add_xsz1lin;
    @BindView(R2.id.add_pzlin)
    LinearLayout add_pzlin;
    @BindView(R2.id.add_xszlin)
    LinearLayout add_xszlin;

    /**
     * Row layouts looked up with findLlId instead of ButterKnife; initView reads their inner value
     * views from these rows, so they must be found first.
     */
    private LinearLayout add_machine_execute;
    private LinearLayout add_machine_num;
    private LinearLayout add_machine_engine;
    private LinearLayout add_machine_date;
    private LinearLayout add_machine_company;
    private LinearLayout add_machine_money;
    private LinearLayout add_machine_paizhaohao;
    /**
     * Created lazily on the first add-button tap, or in onActivityResult if the activity was
     * recreated, and then reused for every slot.
     */
    private PopWindowUtils mPopUtils = null;
    /**
     * Slot selector set by onClick and read by onActivityResult and upPicSuccess: 1 renjhy, 2
     * remmphy, 3 fadjhzp, 4 paizzp, 5 xingszzp1, 6 xingszzp2, 7 rensfzhy, 8 dengjzszp. At its
     * initial 0, upPicSuccess only dismisses the loading view and changes no slot.
     */
    private int type = 0;
    /**
     * Plain copies of the record's values, filled in initView and used only for display here.
     */
    private String name;
    private String model;
    private String chucbh;
    private String fadjh,qr_product_id;
    private String chucrq;
    private String manufactor;
    private String guojbt;
    private String shengbt;
    private String shibt;
    private String xianbt;
    private String machineinfo_id;
    private String qrimg;
    private RequestData mRequestData = null;
    /**
     * Photo values for the slots. An empty string means the slot has no photo, and
     * TextUtils.isEmpty also treats null that way, so a null getter result behaves like a cleared
     * slot.
     */
    private String renjhy = "",remmphy = "",fadjhzp = "";
    /**
     * Path of the picture in progress. getLocalPicPath, getPicPath and handleEditorImage each
     * overwrite it, and postPicData uploads whatever it holds at that moment.
     */
    private String  picPath;
    private String category;
    /**
     * Mode from the record: "1" is the submit flow and "2" the verify flow. Any other value leaves
     * the default button text and does nothing on submit.
     */
    private String tag;
    private String paizzp = "";
    private String xingszzp1 = "";
    private String xingszzp2 = "";
    private String rensfzhy = "";
    private String dengjzszp = "";
    private String paizh = "";
    private AddMachineSureResult addMachine;
    private EditText paizhEd;
    /**
     * When true in mode "1", initView makes the screen read-only: the submit button and delete
     * icons are hidden and the plate field can't take focus.
     */
    private boolean flag = false;
    /**
     * Shared by every bigPicture call; only the "path" extra and target class are set, and each
     * call overwrites the path.
     */
    private Intent intent;
    /**
     * The record that is finally broadcast. Every upload and delete updates it through setters
     * alongside the matching field, because the submit check reads the fields while the broadcast
     * sends this object.
     */
    private AddMachineSureResult result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which resolves the annotated fields
        // against the inflated layout. The activity then joins the temporary group that the submit
        // flow exits, and initView runs last because it reads the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine_sure);
        ButterKnife.bind(this);
        MyApplication.getInstance().addTemporaryActivity(this);
        initView();
    }

    private void initView() {
        // If the extra is missing, result is null and the first getter throws. The catch then
        // leaves every field at its declared default: null for most strings and "" for those
        // initialised to it.
        try {
            result = (AddMachineSureResult) getIntent().getSerializableExtra("add_machine");
            name = result.getName();
            model = result.getModel();
            chucbh = result.getChucbh();
            chucrq = result.getChucrq();
            manufactor = result.getManufactor();
            guojbt = result.getGuojbt();
            shengbt = result.getShengbt();
            shibt = result.getShibt();
            xianbt = result.getXianbt();
            machineinfo_id = result.getMachineinfo_id();
            qrimg = result.getQrimg();
            fadjh = result.getFadjh();
            qr_product_id = result.getQr_product_id();
            renjhy = result.getRenjhy();
            remmphy = result.getRenmphy();
            fadjhzp = result.getFadjhzp();
            flag = result.isFlag();
            tag = result.getTag();
            category = result.getCategory();
            paizzp = result.getPaizzp();
            xingszzp1 = result.getXingszzp1();
            xingszzp2 = result.getXingszzp2();
            rensfzhy = result.getRensfzhy();
            dengjzszp = result.getDengjzszp();
            paizh = result.getPaizh();
        } catch (NullPointerException e) {
        }
        // The title is name and model joined with no separator, so name "A" and model "B" give
        // "AB".
        initHeaderView(name + model);
        // Each row layout is found first, and its value TextView or EditText is then taken from
        // within that row, so the rows must exist before those lookups.
        add_machine_execute = findLlId(R.id.add_machine_execute);
        add_machine_num = findLlId(R.id.add_machine_num);
        add_machine_engine = findLlId(R.id.add_machine_engine);
        add_machine_date = findLlId(R.id.add_machine_date);
        add_machine_company = findLlId(R.id.add_machine_company);
        add_machine_money = findLlId(R.id.add_machine_money);
        add_machine_paizhaohao = findLlId(R.id.add_machine_paizhaohao);
        executeTv = findViewByNotice(add_machine_execute);
        numTv = findViewByNotice(add_machine_num);
        engineTv = findViewByNotice(add_machine_engine);
        dateTv = findViewByNotice(add_machine_date);
        companyTv = findViewByNotice(add_machine_company);
        moneyTv = findViewByNotice(add_machine_money);
        paizhEd = findViewByEdit(add_machine_paizhaohao);
        setLinearText(add_machine_execute, "执行标准");
        setLinearText(add_machine_num, "出厂编号");
        setLinearText(add_machine_engine, "发动机号");
        setLinearText(add_machine_date, "出厂日期");
        setLinearText(add_machine_company, "生产企业");
        setLinearText(add_machine_money, "补贴金额");
        setLinearText(add_machine_paizhaohao, "牌照号");
        // Each value is written only when non-empty, so empty values keep the layout's default
        // text. The amount row shows guojbt only.
        if (!TextUtils.isEmpty(name)){
            machine_name.setText(name);
        }
        if (!TextUtils.isEmpty(model)){
            machine_mode.setText(model);
        }
        if (!TextUtils.isEmpty(chucbh)){
            numTv.setText(chucbh);
        }
        if (!TextUtils.isEmpty(fadjh)){
            engineTv.setText(fadjh);
        }

        if (!TextUtils.isEmpty(chucrq)){
            dateTv.setText(chucrq);
        }
        if (!TextUtils.isEmpty(manufactor)){
            companyTv.setText(manufactor);
        }
        if (!TextUtils.isEmpty(guojbt)){
            moneyTv.setText(guojbt);
        }
        if (!TextUtils.isEmpty(category)){
            machine_type.setText(category);
        }
        if (!TextUtils.isEmpty(paizh)){
            paizhEd.setText(paizh);
        }
        // The record's image loads with Glide's default caching and no error image, unlike the
        // photo slots below.
        if (!TextUtils.isEmpty(qrimg)){
            Glide.with(this).load(qrimg)
                    .dontAnimate()
                    .fitCenter()
                    .into(machine_image);
        }
        // The photo slots load with a random UUID signature and DiskCacheStrategy.NONE, so Glide
        // fetches each URL again on every load rather than showing an older cached picture for the
        // same address. A filled slot hides its add button and shows its delete icon unless flag
        // is set.
        if (!TextUtils.isEmpty(renjhy)){
            Glide.with(this)
                    .load(renjhy)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_machine_people);
            machine_people_btn.setVisibility(View.GONE);
            iv_delete_people.setVisibility(View.VISIBLE);
            if (flag){
                iv_delete_people.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(remmphy)){
            Glide.with(this)
                    .load(remmphy)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_people_qr);
            machine_qr_btn.setVisibility(View.GONE);
            iv_delete_qr.setVisibility(View.VISIBLE);
            if (flag){
                iv_delete_qr.setVisibility(View.GONE);
            }
        }

        // This slot and the dengjzszp slot set no error drawable, so a failed load shows no
        // fallback picture here.
        if (!TextUtils.isEmpty(rensfzhy)){
            Glide.with(this)
                    .load(rensfzhy)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(machine_rensfzhy);
            machine_rensfzhy_btn.setVisibility(View.GONE);
            iv_delete_rensfzhytwo.setVisibility(View.VISIBLE);
            if (flag){
                iv_delete_rensfzhytwo.setVisibility(View.GONE);
            }
        }
        // In mode "2" only slots 1, 2 and 7 above are filled from the record; the other five slots
        // are only loaded in mode "1".
        if(tag.equals("2")){
            machine_sure.setText("智能校对");
        }
        // Mode "1" has two branches. With flag set, empty slots hide their whole row and the
        // submit button is hidden. Otherwise every row stays visible, and an empty slot keeps its
        // add button so a photo can be added.
        if (tag.equals("1")){

            if (flag){
                paizhEd.setFocusable(false);
                machine_sure.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(paizzp)){
                    Glide.with(this)
                            .load(paizzp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_license);
                    machine_license_btn.setVisibility(View.GONE);
                    iv_delete_license.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_license.setVisibility(View.GONE);
                    }
                }else {
                    add_pzlin.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(xingszzp1)){
                    Glide.with(this)
                            .load(xingszzp1)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_driving);
                    machine_driving_btn.setVisibility(View.GONE);
                    iv_delete_driving.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_driving.setVisibility(View.GONE);
                    }
                }else {
                    add_xsz1lin.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(xingszzp2)){
                    Glide.with(this)
                            .load(xingszzp2)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_drivingtwo);
                    machine_drivingtwo_btn.setVisibility(View.GONE);
                    iv_delete_drivingtwo.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_drivingtwo.setVisibility(View.GONE);
                    }
                }else {
                    add_xszlin.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dengjzszp)){
                    Glide.with(this)
                            .load(dengjzszp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(machine_dengjzszp);
                    machine_dengjzszp_btn.setVisibility(View.GONE);
                    iv_delete_dengjzszptwo.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_dengjzszptwo.setVisibility(View.GONE);
                    }
                }else {
                    add_dengjzszp.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(fadjhzp)){
                    Glide.with(this)
                            .load(fadjhzp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_engine);
                    machine_engine_btn.setVisibility(View.GONE);
                    iv_delete_engine.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_engine.setVisibility(View.GONE);
                    }
                }else {
                    lin_fa.setVisibility(View.GONE);
                }
            }else {
                if (!TextUtils.isEmpty(paizzp)){
                    Glide.with(this)
                            .load(paizzp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_license);
                    machine_license_btn.setVisibility(View.GONE);
                    iv_delete_license.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_license.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(xingszzp1)){
                    Glide.with(this)
                            .load(xingszzp1)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_driving);
                    machine_driving_btn.setVisibility(View.GONE);
                    iv_delete_driving.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_driving.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(xingszzp2)){
                    Glide.with(this)
                            .load(xingszzp2)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_drivingtwo);
                    machine_drivingtwo_btn.setVisibility(View.GONE);
                    iv_delete_drivingtwo.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_drivingtwo.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(dengjzszp)){
                    Glide.with(this)
                            .load(dengjzszp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(machine_dengjzszp);
                    machine_dengjzszp_btn.setVisibility(View.GONE);
                    iv_delete_dengjzszptwo.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_dengjzszptwo.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(fadjhzp)){
                    Glide.with(this)
                            .load(fadjhzp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_engine);
                    machine_engine_btn.setVisibility(View.GONE);
                    iv_delete_engine.setVisibility(View.VISIBLE);
                    if (flag){
                        iv_delete_engine.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * ButterKnife routes every listed view here. The annotation needs the constant R2 ids, while
     * the runtime comparison uses R ids, which hold the same values in a library module. A *_btn
     * tap opens the photo popup, tapping a filled image opens it full-size, and an iv_delete_* tap
     * clears a slot.
     */
    @OnClick({R2.id.machine_people_btn,R2.id.iv_delete_dengjzszptwo,R2.id.iv_delete_rensfzhytwo
            ,R2.id.machine_dengjzszp_btn,R2.id.machine_dengjzszp,R2.id.machine_rensfzhy_btn,R2.id.machine_rensfzhy
            ,R2.id.iv_machine_people,R2.id.machine_drivingtwo_btn,R2.id.machine_driving_btn
            ,R2.id.machine_license_btn,R2.id.machine_engine_btn,R2.id.machine_qr_btn
            ,R2.id.iv_delete_license,R2.id.iv_delete_driving,R2.id.iv_delete_drivingtwo
            ,R2.id.machine_license
            ,R2.id.machine_driving
            ,R2.id.machine_drivingtwo
            ,R2.id.machine_people_qr
            ,R2.id.machine_engine
            ,R2.id.machine_sure
            ,R2.id.iv_delete_people
            ,R2.id.iv_delete_qr
            ,R2.id.iv_delete_engine})
    public void onClick(View view){
        int id = view.getId();
        // type is set before the popup opens, because the picture comes back later through
        // onActivityResult and upPicSuccess, and both read only type to choose the slot.
        if (id == R.id.machine_people_btn){//人的图像
            type = 1;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.iv_machine_people){
            // Viewing a photo also sets type; bigPicture then does nothing if the slot is empty.
            type = 1;
            bigPicture(renjhy);
        } else if (id == R.id.machine_qr_btn){//二维码合影
            type = 2;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.machine_people_qr){
            type = 2;
            bigPicture(remmphy);
        } else if (id == R.id.machine_engine_btn){//发动机号照片
            type = 3;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.machine_engine){
            type = 3;
            bigPicture(fadjhzp);
        } else if (id == R.id.machine_license_btn){
            type = 4;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.machine_license){
            type = 4;
            bigPicture(paizzp);
        } else if (id == R.id.machine_driving_btn){
            type = 5;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.machine_driving){
            type = 5;
            bigPicture(xingszzp1);
        } else if (id == R.id.machine_drivingtwo_btn){
            type = 6;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.machine_drivingtwo){
            type = 6;
            bigPicture(xingszzp2);
        } else if (id == R.id.machine_rensfzhy_btn){
            type = 7;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.machine_rensfzhy){
            type = 7;
            bigPicture(rensfzhy);
        } else if (id == R.id.machine_dengjzszp_btn){
            type = 8;
            if (mPopUtils == null){
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();
        } else if (id == R.id.machine_dengjzszp){
            type = 8;
            bigPicture(dengjzszp);
        } else if (id == R.id.iv_delete_people){
            // Deleting puts back the slot's sample drawable, swaps the icons so the add button
            // shows again, and clears both the field and result. For slots 1, 2 and 7 this makes
            // the submit check fail until a new photo is uploaded.
            Glide.with(this)
                    .load(R.mipmap.shilitu01)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_machine_people);
            iv_delete_people.setVisibility(View.GONE);
            machine_people_btn.setVisibility(View.VISIBLE);
            renjhy = "";
            result.setRenjhy("");
        } else if (id == R.id.iv_delete_qr){
            iv_delete_qr.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.shilitu02)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_people_qr);
            machine_qr_btn.setVisibility(View.VISIBLE);
            remmphy = "";
            result.setRenmphy("");
        } else if (id == R.id.iv_delete_engine){
            iv_delete_engine.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.shilitu03)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_engine);
            machine_engine_btn.setVisibility(View.VISIBLE);
            fadjhzp = "";
            result.setFadjhzp("");
        } else if (id == R.id.iv_delete_license){
            iv_delete_license.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.paizhao)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_license);
            machine_license_btn.setVisibility(View.VISIBLE);
            paizzp = "";
            result.setPaizzp("");
        } else if (id == R.id.iv_delete_driving){
            iv_delete_driving.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.xingshizhenuyi)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_driving);
            machine_driving_btn.setVisibility(View.VISIBLE);
            xingszzp1 = "";
            result.setXingszzp1("");
        } else if (id == R.id.iv_delete_drivingtwo){
            iv_delete_drivingtwo.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.xingshizhener)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_drivingtwo);
            machine_drivingtwo_btn.setVisibility(View.VISIBLE);
            xingszzp2 = "";
            result.setXingszzp2("");
        } else if (id == R.id.iv_delete_rensfzhytwo){
            iv_delete_rensfzhytwo.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.shilitu02)
                    .dontAnimate()
                    .fitCenter()
                    .into(machine_rensfzhy);
            machine_rensfzhy_btn.setVisibility(View.VISIBLE);
            rensfzhy = "";
            result.setRensfzhy("");
        } else if (id == R.id.iv_delete_dengjzszptwo){
            iv_delete_dengjzszptwo.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.dengji)
                    .dontAnimate()
                    .fitCenter()
                    .into(machine_dengjzszp);
            machine_dengjzszp_btn.setVisibility(View.VISIBLE);
            dengjzszp = "";
            result.setDengjzszp("");
        } else if (id == R.id.machine_sure){
            // Builds nine FilterBean entries, named "发动机0" to "发动机8" with ids "0" to "8", and
            // passes them to the verify dialog. This activity's sure and cancel callbacks are
            // empty.
            if(tag.equals("2")){
                List<FilterBean> list = new ArrayList<>();
                for (int i = 0; i < 9; i++){
                    FilterBean bean = new FilterBean();
                    bean.setName("发动机" + i);
                    bean.setId(i + "");
                    list.add(bean);
                }
                CustomDialog.showVerifyDialog(this,null,list,"");
            }
            // The three required slots are checked in the order renjhy, remmphy, rensfzhy, and
            // only the first missing one gets a toast. The other five slots are optional.
            if (tag.equals("1")){
                if (TextUtils.isEmpty(renjhy)){
                    ShowMessage.showToast(this,"请上传人(手持身份证)、农机具(整机)合影");
                }else if (TextUtils.isEmpty(remmphy)){
                    ShowMessage.showToast(this,"请上传人(手持身份证)、二维码铭牌合影");
                }else if (TextUtils.isEmpty(rensfzhy)){
                    ShowMessage.showToast(this,"请上传人、身份证合影");
                } else {
                    // An empty plate field stores "" rather than leaving an older plate value in
                    // result.
                    String s = paizhEd.getText().toString();
                    if (!TextUtils.isEmpty(s)){
                        result.setPaizh(s);
                    }else {
                        result.setPaizh("");
                    }
                    // The whole record goes out as the "result" extra of a "machine_sure"
                    // broadcast, and then the temporary group this activity joined in onCreate is
                    // exited.
                    Intent intent = new Intent("machine_sure");
                    intent.putExtra("result",result);
                    sendBroadcast(intent);
                    MyApplication.getInstance().exitTemporaryGroup();
                }
            }
        }
    }
    /**
     * Opens SingleBigPicAct with the given URL or local path as "path"; an empty or null path does
     * nothing.
     */
    private void bigPicture(String bigPath) {
        if(!TextUtils.isEmpty(bigPath)){
            if (intent == null){
                intent = new Intent();
            }
            intent.putExtra("path",bigPath);
            intent.setClass(this, SingleBigPicAct.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the loading view, creates RequestData once, and registers this activity as the upload
     * callback before each upload of picPath. Only upPicSuccess dismisses the loading view here.
     */
    private void postPicData() {
        showPostLoading(this);
        if(mRequestData == null){
            mRequestData = new RequestData(this,true);
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(picPath,"3");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(resultCode == RESULT_OK){
            // Takes the picture path from the returned data; a null data or null path stops here,
            // with the popup already dismissed.
            if( requestCode == 1001){
                if (mPopUtils != null){
                    mPopUtils.disPopWindow();
                }
                if (data == null){
                    return;
                }
                // For a picked picture the path comes from the returned data. Until the upload
                // finishes, the required slots keep their earlier value and the other slots hold
                // this local path, not a URL.
                if (mPopUtils == null){
                    mPopUtils = new PopWindowUtils(this);
                    mPopUtils.initPhotoView();
                }
                picPath = mPopUtils.getPicPath(data);
                if(picPath == null)
                    return;
                if (type == 1) {
                    imageChange(picPath);
                } else if (type == 2) {
                    imageChange(picPath);
                }else if (type == 3) {
                    fadjhzp = picPath;
                    imageChange(fadjhzp);
                }else if(type == 4){
                    paizzp = picPath;
                    imageChange(paizzp);
                }else if (type == 5){
                    xingszzp1 = picPath;
                    imageChange(xingszzp1);
                }else if (type == 6){
                    xingszzp2 = picPath;
                    imageChange(xingszzp2);
                }else if (type == 7){
                    imageChange(picPath);
                }else if (type == 8){
                    dengjzszp = picPath;
                    imageChange(dengjzszp);
                }
                LogTools.e("wzw===peoplePath===" + renjhy + " ====qrPath===" + remmphy + "===enginePath===" + fadjhzp);
            }
            // Unlike 1001, this code reads no data. It relies on picPath having been set earlier
            // by getLocalPicPath, and returns if nothing was set.
            if(requestCode == 1002){
                if (mPopUtils != null){
                    mPopUtils.disPopWindow();
                }
                if(picPath == null)
                    return;
                if (type == 1) {
                    imageChange(picPath);
                } else if (type == 2) {
                    imageChange(picPath);
                }else if (type == 3) {
                    fadjhzp = picPath;
                    imageChange(fadjhzp);
                }else if(type == 4){
                    paizzp = picPath;
                    imageChange(paizzp);
                }else if (type == 5){
                    xingszzp1 = picPath;
                    imageChange(xingszzp1);
                }else if (type == 6){
                    xingszzp2 = picPath;
                    imageChange(xingszzp2);
                }else if (type == 7){
                    imageChange(picPath);
                }else if (type == 8){
                    dengjzszp = picPath;
                    imageChange(dengjzszp);
                }
                LogTools.e("wzw===peoplePath===" + renjhy + " ====qrPath===" + remmphy + "===enginePath===" + fadjhzp + "==picPath==" +picPath);
            }
            // The editor's result replaces picPath with the edited file's path, and only then does
            // the upload start, so an unedited picture is never uploaded.
            if(requestCode == ACTION_REQUEST_EDITIMAGE){
                if(data == null)
                    return;
                if (editImageutils == null){
                    editImageutils = new EditImageutils(this);
                }
              picPath = editImageutils.handleEditorImage(data);
                postPicData();
            }
        }
    }

    /**
     * Created on the first editor result and reused afterwards.
     */
    private EditImageutils editImageutils = null;
    /**
     * Request code for the editor, kept apart from 1001 and 1002 so onActivityResult can tell the
     * three apart.
     */
    private static final int ACTION_REQUEST_EDITIMAGE = 10;
    private void imageChange(String paths) {
        // Each call gets a fresh output file from genEditFile. The editor reads paths and writes
        // to that file, and its result returns to onActivityResult under ACTION_REQUEST_EDITIMAGE.
        File outputFile = FileUtils.genEditFile();
        EditImageActivity.start(this,paths, outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
    }

    /**
     * Callback from the photo popup. It must store the path before the 1002 result arrives,
     * because that branch reads picPath and nothing else.
     */
    @Override
    public void getLocalPicPath(String path) {
        //相片地址
        picPath = path;
    }

    /**
     * Dialog confirm callback; it does nothing, so confirming the verify dialog changes no state
     * here.
     */
    @Override
    public void sure() {

    }

    /**
     * Dialog cancel callback, also empty.
     */
    @Override
    public void cancel() {

    }
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().removeTemporary(this);
        super.onDestroy();
    }

    /**
     * Broadcast callback from BaseAct; this activity takes no action on received intents.
     */
    @Override
    public void onReceive(Intent intent) {

    }

    @Override
    public void upPicSuccess(String url) {
        dismissPostLoading();
        if (type == 1) {
            result.setRenjhy(url);
            renjhy = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_machine_people);
            machine_people_btn.setVisibility(View.GONE);
            iv_delete_people.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            result.setRenmphy(url);
            remmphy = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_people_qr);
            machine_qr_btn.setVisibility(View.GONE);
            iv_delete_qr.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            result.setFadjhzp(url);
            fadjhzp = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_engine);
            machine_engine_btn.setVisibility(View.GONE);
            iv_delete_engine.setVisibility(View.VISIBLE);
        }
        else if(type == 4){
            result.setPaizzp(url);
            paizzp = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_license);
            machine_license_btn.setVisibility(View.GONE);
            iv_delete_license.setVisibility(View.VISIBLE);
        }
        else if (type == 5){
            result.setXingszzp1(url);
            xingszzp1 = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_driving);
            machine_driving_btn.setVisibility(View.GONE);
            iv_delete_driving.setVisibility(View.VISIBLE);
        }
        else if (type == 6){
            result.setXingszzp2(url);
            xingszzp2 = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_drivingtwo);
            machine_drivingtwo_btn.setVisibility(View.GONE);
            iv_delete_drivingtwo.setVisibility(View.VISIBLE);
        }
        else if (type == 7){
            result.setRensfzhy(url);
            rensfzhy = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(machine_rensfzhy);
            machine_rensfzhy_btn.setVisibility(View.GONE);
            iv_delete_rensfzhytwo.setVisibility(View.VISIBLE);
        }
        else if (type == 8){
            result.setDengjzszp(url);
            dengjzszp = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(machine_dengjzszp);
            machine_dengjzszp_btn.setVisibility(View.GONE);
            iv_delete_dengjzszptwo.setVisibility(View.VISIBLE);
        }
    }
}
